/*
 * Inflates the remote94 layout and wires its only image button to open the remfrag94 activity,
 * with the interstitial from the static SessionHolder.session shown ahead of it when the field is
 * set. A null field opens the activity on the tap itself. A set field shows the ad, and the
 * activity then opens from the dismissed or failed-to-show callback, both of which clear the
 * field. The sibling remote fragments share that field, so clearing it also affects their next
 * taps.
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
import in.dorriza.www.denremotecontrol.remfrag94;

public class Remote94Fragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false so that the fragment manager alone adds the returned view to
        // container; attaching here would leave it already parented.
        View rootView = inflater.inflate(R.layout.remote94, container, false);


        // If the layout has no remote94 id this is null, and the next call throws
        // NullPointerException.
        ImageButton btn = rootView.findViewById(R.id.remote94);
        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The field is read again on each tap, so the branch follows its present value
                // rather than the value when the view was built.
                InterstitialAd mInterstitialAd1 = SessionHolder.session;
                if (mInterstitialAd1 != null) {
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached at tap time.
                    mInterstitialAd1.show(Remote94Fragment.this.requireActivity());

                    // Navigation waits for onAdDismissedFullScreenContent, so remfrag94 opens once the ad is
                    // dismissed or has failed to show.
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81155417823921772L), StringDecoder.decode(-81155477953463916L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81154992622159468L), StringDecoder.decode(-81155052751701612L));
                            // Cleared first since an interstitial is single-use; a kept reference
                            // would route the next tap into show() on a spent ad.
                            SessionHolder.session = null;

                            Intent intent = new Intent(Remote94Fragment.this.e(), remfrag94.class);
                            Remote94Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81155194485622380L), StringDecoder.decode(-81155254615164524L));
                            // Cleared so the next click takes the direct path; this callback
                            // opens the remote too.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote94Fragment.this.e(), remfrag94.class);
                            Remote94Fragment.this.startActivity(intent);

                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-81155593917580908L), StringDecoder.decode(-81155654047123052L));
                        }

                        public void onAdLoaded() {
                            Log.d(StringDecoder.decode(-81154863773140588L), StringDecoder.decode(-81154923902682732L));
                        }
                    });




                }
                else
                {
                    // Nothing is held, so remfrag94 opens at once.
                    Intent intent = new Intent(Remote94Fragment.this.e(), remfrag94.class);
                    Remote94Fragment.this.startActivity(intent);
                }

            }
        });

        return rootView;
    }
}
