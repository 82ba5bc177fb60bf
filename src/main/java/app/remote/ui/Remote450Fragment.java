/*
 * Inflates a layout holding one image button whose click ends in the remfrag450 activity. When the
 * static SessionHolder.session holds an ad, the ad is shown first and the activity starts from its
 * dismissal or failure callback. When it is null, the activity starts immediately. The field is
 * shared with the other Remote fragments, and both ending callbacks set it to null, so one stored
 * ad is spent on one navigation across all of them.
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
import in.dorriza.www.denremotecontrol.remfrag450;

public class Remote450Fragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment manager, which adds the returned
        // root to the container.
        View fRemote450View = inflater.inflate(R.layout.remote450, container, false);

        // A layout without an ImageButton id remote450 gives null here and an exception on the
        // following line.
        ImageButton remotebutton450 = fRemote450View.findViewById(R.id.remote450);

        remotebutton450.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View View) {
                // Example: the ad is stored and shows, then fails or is closed; either way the
                // field becomes null and remfrag450 opens, so the next click goes through the else
                // branch.
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(requireActivity());

                    //Code to View interstial and move to another activity if user closes the ad
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80992307850921580L), StringDecoder.decode(-80992367980463724L));
                            // Nulling before startActivity keeps the spent ad out of any click
                            // handled after this point.
                            SessionHolder.session = null;
                            Intent intent = new Intent(e(), remfrag450.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-80992509714384492L), StringDecoder.decode(-80992569843926636L));
                            // Cleared before navigating, so the next click takes the else branch.
                            SessionHolder.session = null;
                            Intent intent = new Intent(e(), remfrag450.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            // Only logs; the impression event changes no state.
                            Log.d(StringDecoder.decode(-80992733052683884L), StringDecoder.decode(-80992793182226028L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-80992909146343020L), StringDecoder.decode(-80992969275885164L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Showing the ad does not navigate; the activity waits for dismissal
                            // or failure.
                            Log.d(StringDecoder.decode(-80992179001902700L), StringDecoder.decode(-80992239131444844L));
                        }
                    });
                } else {
                    // No stored ad, so remfrag450 opens on this click with no delay and no
                    // logging.
                    Intent intent = new Intent(e(), remfrag450.class);
                    startActivity(intent);
                }
            }
        });

        return (fRemote450View);
    }

}
