/*
 * Inflates the remote517 layout and sets its only image button to open the remfrag517 activity,
 * with the interstitial from the static SessionHolder.session shown ahead of it when one is held.
 * When nothing is held, the tap starts the activity directly. When an ad is held, the activity
 * starts from the dismissed or failed-to-show callback, both of which null the field. The other
 * remote fragments read the same field, so that also decides their next tap.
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
import in.dorriza.www.denremotecontrol.remfrag517;

public class Remote517Fragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager places the returned view into
        // container; a true value would attach the view before that step.
        View rootView = inflater.inflate(R.layout.remote517, container, false);


        // This is null if remote517 is not an id in this layout, and the following line then
        // throws NullPointerException.
        ImageButton btn = rootView.findViewById(R.id.remote517);
        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Read fresh per tap, so any callback that nulled the shared field since the last
                // tap changes the outcome.
                InterstitialAd mInterstitialAd1 = SessionHolder.session;
                if (mInterstitialAd1 != null) {
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached as the tap is processed.
                    mInterstitialAd1.show(Remote517Fragment.this.requireActivity());

                    // Navigation waits for onAdDismissedFullScreenContent or onAdFailedToShowFullScreenContent, so remfrag517 opens
                    // once the ad is dismissed or fails to show.
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81060748154783340L), StringDecoder.decode(-81060808284325484L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81060322953021036L), StringDecoder.decode(-81060383082563180L));
                            // Nulled before the activity starts, since an interstitial can be
                            // shown only once and a kept reference would be shown again on the
                            // next tap.
                            SessionHolder.session = null;

                            Intent intent = new Intent(Remote517Fragment.this.e(), remfrag517.class);
                            Remote517Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81060524816483948L), StringDecoder.decode(-81060584946026092L));
                            // Cleared so the next click takes the direct path; this callback opens
                            // the remote directly.
                            SessionHolder.session = null;

                            Intent intent = new Intent(Remote517Fragment.this.e(), remfrag517.class);
                            Remote517Fragment.this.startActivity(intent);

                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-81060924248442476L), StringDecoder.decode(-81060984377984620L));
                        }

                        public void onAdLoaded() {
                            Log.d(StringDecoder.decode(-81060194104002156L), StringDecoder.decode(-81060254233544300L));
                        }
                    });




                }
                else
                {
                    // Nothing held, so the tap opens remfrag517 directly.
                    Intent intent = new Intent(Remote517Fragment.this.e(), remfrag517.class);
                    Remote517Fragment.this.startActivity(intent);
                }

            }
        });

        return rootView;
    }
}
