/*
 * Inflates the remote448 layout and makes its one image button open the remfrag448 activity,
 * showing the interstitial held in the static SessionHolder.session first when there is one. With
 * no held ad the activity starts at once. Otherwise it starts from the ad's dismissed or
 * failed-to-show callback, and both of those callbacks reset the field to null. The other remote
 * fragments here read the same field, so that reset also sends their next taps straight to their
 * own activities.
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
import in.dorriza.www.denremotecontrol.remfrag448;

public class Remote448Fragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching here would give the view a parent twice.
        View rootView = inflater.inflate(R.layout.remote448, container, false);


        // This is null if the layout lacks the remote448 id, and the next line then throws
        // NullPointerException.
        ImageButton btn = rootView.findViewById(R.id.remote448);
        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The field is read on every tap, so the path taken depends on its value at that
                // moment, not when the view was built.
                InterstitialAd mInterstitialAd1 = SessionHolder.session;
                if (mInterstitialAd1 != null) {
                    // requireActivity throws IllegalStateException if the fragment is detached
                    // when the tap is handled.
                    mInterstitialAd1.show(Remote448Fragment.this.requireActivity());

                    // Navigation waits for onAdDismissedFullScreenContent or onAdFailedToShowFullScreenContent, so remfrag448 opens
                    // once the ad is dismissed or fails to show.
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80989975683679852L), StringDecoder.decode(-80990035813221996L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80989550481917548L), StringDecoder.decode(-80989610611459692L));
                            // Set to null before navigating because an interstitial is shown once.
                            // A stale value would send the next tap back into show().
                            SessionHolder.session = null;

                            Intent intent = new Intent(Remote448Fragment.this.e(), remfrag448.class);
                            Remote448Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-80989752345380460L), StringDecoder.decode(-80989812474922604L));
                            // Cleared so the next click takes the direct path; this callback opens
                            // the remote directly.
                            SessionHolder.session = null;

                            Intent intent = new Intent(Remote448Fragment.this.e(), remfrag448.class);
                            Remote448Fragment.this.startActivity(intent);

                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-80990151777338988L), StringDecoder.decode(-80990211906881132L));
                        }

                        public void onAdLoaded() {
                            Log.d(StringDecoder.decode(-80989421632898668L), StringDecoder.decode(-80989481762440812L));
                        }
                    });




                }
                else
                {
                    // No held ad, so the remote opens at once and no callback is involved.
                    Intent intent = new Intent(Remote448Fragment.this.e(), remfrag448.class);
                    Remote448Fragment.this.startActivity(intent);
                }

            }
        });

        return rootView;
    }
}
