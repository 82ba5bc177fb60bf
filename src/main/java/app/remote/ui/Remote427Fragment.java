/*
 * Builds a view with one image button leading to the remfrag427 activity. On a click, the static
 * SessionHolder.session, which the sibling Remote fragments also use, is checked: if it holds an
 * ad, the ad is shown over the current activity and a callback waits for it to end, and if it is
 * null, remfrag427 starts at once. Dismissal and show failure both null the field before starting
 * the activity, so the next click does not reuse that ad.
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
import in.dorriza.www.denremotecontrol.remfrag427;

public class Remote427Fragment extends androidx.fragment.app.Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to the container here; the fragment manager attaches whatever
        // this method returns.
        View fRemote427View = inflater.inflate(R.layout.remote427, container, false);

        // Null when the remote427 id is missing from the inflated layout, which makes the next
        // statement throw.
        ImageButton remotebutton427 = fRemote427View.findViewById(R.id.remote427);

        remotebutton427.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View View) {
                if (SessionHolder.session != null) {
                    // The activity comes from requireActivity, which throws if the fragment has
                    // been detached before the click is handled.
                    SessionHolder.session.show(requireActivity());

                    //Code to View interstial and move to another activity if user closes the ad
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80968410652886636L), StringDecoder.decode(-80968470782428780L));
                            // Example: the session is non-null and the user closes the ad, so the
                            // field is set to null and remfrag427 starts; pressing the button
                            // again skips the ad path.
                            SessionHolder.session = null;
                            Intent intent = new Intent(e(), remfrag427.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-80968612516349548L), StringDecoder.decode(-80968672645891692L));
                            // Cleared before navigating, so the next click takes the else branch.
                            SessionHolder.session = null;
                            Intent intent = new Intent(e(), remfrag427.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            // Impression and click events are logged and otherwise ignored.
                            Log.d(StringDecoder.decode(-80968835854648940L), StringDecoder.decode(-80968895984191084L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-80969011948308076L), StringDecoder.decode(-80969072077850220L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80968281803867756L), StringDecoder.decode(-80968341933409900L));
                        }
                    });
                } else {
                    // Direct path when no ad is stored; nothing is logged on this branch.
                    Intent intent = new Intent(e(), remfrag427.class);
                    startActivity(intent);
                }
            }
        });

        return (fRemote427View);
    }

}
