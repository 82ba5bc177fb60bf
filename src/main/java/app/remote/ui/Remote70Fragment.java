/*
 * Inflates the remote70 layout and makes its one image button open the remfrag70 activity, showing
 * the interstitial held in the static SessionHolder.session first when one is set. With nothing
 * held, the activity starts at once. With an ad held, the activity starts from the dismissed or
 * failed-to-show callback, and each of those resets the field to null. The other remote fragments
 * read the same static field, so the reset changes their next tap too.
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
import in.dorriza.www.denremotecontrol.remfrag70;

public class Remote70Fragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // false for attachToRoot because the fragment manager inserts the returned view into
        // container; attaching it here as well would give it a parent twice.
        View rootView = inflater.inflate(R.layout.remote70, container, false);


        // This is null if the layout has no remote70 id, and the listener call then throws
        // NullPointerException.
        ImageButton btn = rootView.findViewById(R.id.remote70);
        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The field is sampled on each tap rather than once, so resets made by any remote
                // fragment's callback take effect on the very next tap.
                InterstitialAd mInterstitialAd1 = SessionHolder.session;
                if (mInterstitialAd1 != null) {
                    // requireActivity throws IllegalStateException if the fragment is detached
                    // when the tap is handled.
                    mInterstitialAd1.show(Remote70Fragment.this.requireActivity());

                    // Navigation waits for onAdDismissedFullScreenContent, so remfrag70 opens once the ad is
                    // dismissed or has failed to show.
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81131520625886828L), StringDecoder.decode(-81131580755428972L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81131095424124524L), StringDecoder.decode(-81131155553666668L));
                            // Reset before navigating because a shown interstitial is spent, and
                            // keeping it would make the next tap show it again.
                            SessionHolder.session = null;

                            Intent intent = new Intent(Remote70Fragment.this.e(), remfrag70.class);
                            Remote70Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81131297287587436L), StringDecoder.decode(-81131357417129580L));
                            // Cleared so the next click takes the direct path; this callback
                            // opens the remote too.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote70Fragment.this.e(), remfrag70.class);
                            Remote70Fragment.this.startActivity(intent);

                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-81131696719545964L), StringDecoder.decode(-81131756849088108L));
                        }

                        public void onAdLoaded() {
                            Log.d(StringDecoder.decode(-81130966575105644L), StringDecoder.decode(-81131026704647788L));
                        }
                    });




                }
                else
                {
                    // Direct path: remfrag70 opens immediately because no ad is held.
                    Intent intent = new Intent(Remote70Fragment.this.e(), remfrag70.class);
                    Remote70Fragment.this.startActivity(intent);
                }

            }
        });

        return rootView;
    }
}
