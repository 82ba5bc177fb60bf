/*
 * Inflates the remote470 layout and wires its single image button to open the remfrag470 activity,
 * putting the interstitial in the static SessionHolder.session in front of it when that field is
 * set. A null field starts the activity straight away. A set field shows the ad, and the activity
 * then starts from the dismissed or failed-to-show callback, each of which sets the field back to
 * null. Sibling remote fragments read that same field, so the reset also affects their next tap.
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
import in.dorriza.www.denremotecontrol.remfrag470;

public class Remote470Fragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot stays false since the fragment manager inserts the returned view into
        // container; attaching here as well would give the view a second parent.
        View rootView = inflater.inflate(R.layout.remote470, container, false);


        // If the layout has no remote470 id this is null, and setOnClickListener then throws
        // NullPointerException.
        ImageButton btn = rootView.findViewById(R.id.remote470);
        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The shared field is re-read on each tap, so a reset by any fragment's callback
                // changes which branch runs here.
                InterstitialAd mInterstitialAd1 = SessionHolder.session;
                if (mInterstitialAd1 != null) {
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached when the tap arrives.
                    mInterstitialAd1.show(Remote470Fragment.this.requireActivity());

                    // Navigation waits for onAdDismissedFullScreenContent or onAdFailedToShowFullScreenContent, so remfrag470 opens
                    // once the ad is dismissed or fails to show.
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81012953758713452L), StringDecoder.decode(-81013013888255596L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81012528556951148L), StringDecoder.decode(-81012588686493292L));
                            // Reset before starting the activity, since a shown interstitial is
                            // spent and must not be shown again on the next tap.
                            SessionHolder.session = null;

                            Intent intent = new Intent(Remote470Fragment.this.e(), remfrag470.class);
                            Remote470Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81012730420414060L), StringDecoder.decode(-81012790549956204L));
                            // Cleared so the next click takes the direct path; this callback opens
                            // the remote directly.
                            SessionHolder.session = null;

                            Intent intent = new Intent(Remote470Fragment.this.e(), remfrag470.class);
                            Remote470Fragment.this.startActivity(intent);

                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-81013129852372588L), StringDecoder.decode(-81013189981914732L));
                        }

                        public void onAdLoaded() {
                            Log.d(StringDecoder.decode(-81012399707932268L), StringDecoder.decode(-81012459837474412L));
                        }
                    });




                }
                else
                {
                    // Direct path: with no held ad, the tap opens remfrag470 immediately.
                    Intent intent = new Intent(Remote470Fragment.this.e(), remfrag470.class);
                    Remote470Fragment.this.startActivity(intent);
                }

            }
        });

        return rootView;
    }
}
