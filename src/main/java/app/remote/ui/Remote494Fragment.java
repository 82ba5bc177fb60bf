/*
 * Inflates the remote494 layout and gives its one image button a handler that opens the remfrag494
 * activity, first showing the interstitial kept in the static SessionHolder.session if there is
 * one. Without a held ad the activity starts on the tap itself. With one, it starts from the ad's
 * dismissed or failed-to-show callback, and both of those clear the field. Because the other
 * remote fragments share this field, clearing it also routes their next taps straight to their
 * activities.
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

import com.google.android.gms.ads.interstitial.InterstitialAd;
import androidx.fragment.app.Fragment;
import codec.StringDecoder;
import com.google.android.gms.ads.FullScreenContentCallback;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag494;

public class Remote494Fragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // false for attachToRoot lets the fragment manager attach the returned view to container;
        // attaching it here too would leave it with a parent already.
        View rootView = inflater.inflate(R.layout.remote494, container, false);


        // This yields null when the layout has no remote494 id, and the listener call below then
        // throws NullPointerException.
        ImageButton btn = rootView.findViewById(R.id.remote494);
        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The field is checked anew on every tap; its value right now, not at view
                // creation, picks the branch.
                InterstitialAd mInterstitialAd1 = SessionHolder.session;
                if (mInterstitialAd1 != null) {
                    // Throws IllegalStateException through requireActivity if the fragment is
                    // detached at tap time.
                    mInterstitialAd1.show(Remote494Fragment.this.requireActivity());

                    // Navigation waits for onAdDismissedFullScreenContent or onAdFailedToShowFullScreenContent, so remfrag494 opens
                    // once the ad is dismissed or fails to show.
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81036850956748396L), StringDecoder.decode(-81036911086290540L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81036425754986092L), StringDecoder.decode(-81036485884528236L));
                            // Cleared ahead of navigation because an interstitial is single-use.
                            // Keeping it would make the next tap call show() on a spent ad.
                            SessionHolder.session = null;

                            Intent intent = new Intent(Remote494Fragment.this.e(), remfrag494.class);
                            Remote494Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81036627618449004L), StringDecoder.decode(-81036687747991148L));
                            // Cleared so the next click takes the direct path; this callback opens
                            // the remote directly.
                            SessionHolder.session = null;

                            Intent intent = new Intent(Remote494Fragment.this.e(), remfrag494.class);
                            Remote494Fragment.this.startActivity(intent);

                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-81037027050407532L), StringDecoder.decode(-81037087179949676L));
                        }

                        public void onAdLoaded() {
                            Log.d(StringDecoder.decode(-81036296905967212L), StringDecoder.decode(-81036357035509356L));
                        }
                    });




                }
                else
                {
                    // No ad is held, so remfrag494 opens right away with no callback step.
                    Intent intent = new Intent(Remote494Fragment.this.e(), remfrag494.class);
                    Remote494Fragment.this.startActivity(intent);
                }

            }
        });

        return rootView;
    }
}
