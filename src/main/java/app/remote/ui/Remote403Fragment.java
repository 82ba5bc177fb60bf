/*
 * Inflates a screen with one image button that opens the remfrag403 activity, first showing the
 * full-screen ad held in the static SessionHolder.session when one is present. The other Remote
 * fragments here read and clear the same field, so a stored ad is used by whichever of their
 * buttons is pressed first. Once the ad is dismissed or fails to show, the field becomes null and
 * later clicks open the activity directly.
 */
package app.remote.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.FullScreenContentCallback;
import strings.StringDecoder;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag403;

public class Remote403Fragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View fRemote403View = inflater.inflate(R.layout.remote403, container, false);

        // If the layout lacks an ImageButton with id remote403, this yields null and
        // setOnClickListener below throws.
        ImageButton remotebutton403 = fRemote403View.findViewById(R.id.remote403);

        remotebutton403.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View View) {
                if (SessionHolder.session != null) {
                    // requireActivity throws IllegalStateException when the fragment is no longer
                    // attached to an activity at click time.
                    SessionHolder.session.show(requireActivity());

                    //Code to View interstial and move to another activity if user closes the ad
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80944513454851692L), StringDecoder.decode(-80944573584393836L));
                            // Example: with an ad stored, the first click shows it, and closing it
                            // clears the field and opens remfrag403; a second click then takes the
                            // else branch.
                            SessionHolder.session = null;
                            Intent intent = new Intent(e(), remfrag403.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-80944715318314604L), StringDecoder.decode(-80944775447856748L));
                            // Cleared before navigating, so the next click takes the else branch.
                            SessionHolder.session = null;
                            Intent intent = new Intent(e(), remfrag403.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            // Impression, click and shown events only write log lines; they change
                            // no state and start nothing.
                            Log.d(StringDecoder.decode(-80944938656613996L), StringDecoder.decode(-80944998786156140L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-80945114750273132L), StringDecoder.decode(-80945174879815276L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80944384605832812L), StringDecoder.decode(-80944444735374956L));
                        }
                    });
                } else {
                    Intent intent = new Intent(e(), remfrag403.class);
                    startActivity(intent);
                }
            }
        });

        return (fRemote403View);
    }

}
