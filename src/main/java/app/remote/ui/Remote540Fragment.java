/*
 * Inflates the remote540 layout and binds its single image button to open the remfrag540 activity,
 * showing the interstitial in the static SessionHolder.session beforehand if that field is set. An
 * unset field means the activity starts immediately. A set field means the ad shows and the
 * activity starts from its dismissed or failed-to-show callback, which in both cases resets the
 * field to null. The same field is shared with the other remote fragments, so the reset reaches
 * their taps as well.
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
import in.dorriza.www.denremotecontrol.remfrag540;

public class Remote540Fragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Passing false for attachToRoot leaves it to the fragment manager to add the returned
        // view to container; attaching now would give it a parent prematurely.
        View rootView = inflater.inflate(R.layout.remote540, container, false);


        // The result is null when the layout has no remote540 id, and setOnClickListener then
        // throws NullPointerException.
        ImageButton btn = rootView.findViewById(R.id.remote540);
        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The value is taken at each tap, so a reset done by any sibling fragment's
                // callback sends this tap down the direct branch.
                InterstitialAd mInterstitialAd1 = SessionHolder.session;
                if (mInterstitialAd1 != null) {

                    // If the fragment is detached when this runs, requireActivity throws
                    // IllegalStateException.
                    mInterstitialAd1.show(Remote540Fragment.this.requireActivity());

                    // Navigation waits for onAdDismissedFullScreenContent or onAdFailedToShowFullScreenContent, so remfrag540 opens
                    // once the ad is dismissed or fails to show.
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81084645352818284L), StringDecoder.decode(-81084705482360428L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81084220151055980L), StringDecoder.decode(-81084280280598124L));
                            // Reset first because a shown interstitial is used up; otherwise the
                            // next tap would try show() on it again.
                            SessionHolder.session = null;

                            Intent intent = new Intent(Remote540Fragment.this.e(), remfrag540.class);
                            Remote540Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81084422014518892L), StringDecoder.decode(-81084482144061036L));
                            // Cleared so the next click takes the direct path; this callback opens
                            // the remote directly.
                            SessionHolder.session = null;

                            Intent intent = new Intent(Remote540Fragment.this.e(), remfrag540.class);
                            Remote540Fragment.this.startActivity(intent);

                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-81084821446477420L), StringDecoder.decode(-81084881576019564L));
                        }

                        public void onAdLoaded() {
                            Log.d(StringDecoder.decode(-81084091302037100L), StringDecoder.decode(-81084151431579244L));
                        }
                    });




                }
                else
                {
                    // The field is null, so remfrag540 opens immediately.
                    Intent intent = new Intent(Remote540Fragment.this.e(), remfrag540.class);
                    Remote540Fragment.this.startActivity(intent);
                }

            }
        });

        return rootView;
    }
}
