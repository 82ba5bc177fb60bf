/*
 * Inflates the remote564 layout and hooks its one image button up to open the remfrag564 activity,
 * first showing the interstitial stored in the static SessionHolder.session when present. If it is
 * absent, the tap starts the activity at once. If it is present, the activity starts from the ad's
 * dismissed or failed-to-show callback, both of which set the field to null. Because the other
 * remote fragments use the same field, this reset also steers their next taps to the direct path.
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
import in.dorriza.www.denremotecontrol.remfrag564;

public class Remote564Fragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false since the fragment manager attaches the returned view to
        // container; attaching here would hand it a parent before that.
        View rootView = inflater.inflate(R.layout.remote564, container, false);


        // findViewById returns null if the layout has no remote564 id, and the next line then
        // throws NullPointerException.
        ImageButton btn = rootView.findViewById(R.id.remote564);
        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The field is evaluated per tap, so what happens depends on its current value,
                // which other fragments' callbacks may have changed.
                InterstitialAd mInterstitialAd1 = SessionHolder.session;
                if (mInterstitialAd1 != null) {

                    // requireActivity throws IllegalStateException if the fragment has been
                    // detached by the time of the tap.
                    mInterstitialAd1.show(Remote564Fragment.this.requireActivity());

                    // Navigation waits for onAdDismissedFullScreenContent or onAdFailedToShowFullScreenContent, so remfrag564 opens
                    // once the ad is dismissed or fails to show.
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81108542550853228L), StringDecoder.decode(-81108602680395372L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81108117349090924L), StringDecoder.decode(-81108177478633068L));
                            // Set to null before navigation because an interstitial is shown at
                            // most once, so a leftover reference would be shown again on the next
                            // tap.
                            SessionHolder.session = null;

                            Intent intent = new Intent(Remote564Fragment.this.e(), remfrag564.class);
                            Remote564Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81108319212553836L), StringDecoder.decode(-81108379342095980L));
                            // Cleared so the next click takes the direct path; this callback opens
                            // the remote directly.
                            SessionHolder.session = null;

                            Intent intent = new Intent(Remote564Fragment.this.e(), remfrag564.class);
                            Remote564Fragment.this.startActivity(intent);

                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-81108718644512364L), StringDecoder.decode(-81108778774054508L));
                        }

                        public void onAdLoaded() {
                            Log.d(StringDecoder.decode(-81107988500072044L), StringDecoder.decode(-81108048629614188L));
                        }
                    });




                }
                else
                {
                    // No ad is held, so remfrag564 starts straight from the tap.
                    Intent intent = new Intent(Remote564Fragment.this.e(), remfrag564.class);
                    Remote564Fragment.this.startActivity(intent);
                }

            }
        });

        return rootView;
    }
}
