/*
 * Inflates a layout with one image button whose click leads to the remfrag123 activity. When
 * SessionHolder.session holds an interstitial, the click shows it and attaches a callback, and the
 * navigation happens later, inside that callback, once the ad is dismissed or fails to show. With
 * no ad loaded, remfrag123 starts straight from the click. Each path ends in exactly one
 * startActivity per click.
 */
package app.remote.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag123;

import androidx.fragment.app.Fragment;

/**
 * Fragment with one button that opens remfrag123. If SessionHolder.session is set, e() is called
 * on it first and remfrag123 opens from the onAdDismissedFullScreenContent or onAdFailedToShowFullScreenContent callback.
 */
public class Remote123Fragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Returns the inflated remote123 view rather than the container, because attachToRoot is
        // false.
        final View inflate = layoutInflater.inflate(R.layout.remote123, viewGroup, false);
        ((ImageButton) inflate.findViewById(R.id.remote123)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // SessionHolder.session is static and shared with the other Remote fragments; only
                // onAdDismissedFullScreenContent and onAdFailedToShowFullScreenContent set it back to null.
                com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = SessionHolder.session;
                // The ad path and the direct path are exclusive, so a click never starts
                // remfrag123 twice.
                if(interstitialAd != null) {
                    // show needs the host activity; getActivity() returns the activity this
                    // fragment is currently attached to.
                    interstitialAd.show(getActivity());
                    // Registers the callback on the same shared ad that was just shown; this
                    // handler returns right after, leaving navigation to the callback.
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            Log.d(qc.a_2.a(-80658537352414828L), qc.a_2.a(-80658597481956972L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(qc.a_2.a(-80658666201433708L), qc.a_2.a(-80658726330975852L));
                            // Clearing the shared field before navigating means the next click
                            // from any of these fragments goes straight to its activity until a
                            // new ad is stored.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag123.class);
                            // The start depends on the fragment still being attached when the ad
                            // closes.
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(qc.a_2.a(-80658868064896620L), qc.a_2.a(-80658928194438764L));
                            // onAdFailedToShowFullScreenContent clears the session and opens remfrag123 for this click; the next
                            // click opens it directly.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag123.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            // Impressions and shown events are only logged, and the ad stays in
                            // the field until dismissal or failure.
                            Log.d(qc.a_2.a(-80659091403196012L), qc.a_2.a(-80659151532738156L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(qc.a_2.a(-80659267496855148L), qc.a_2.a(-80659327626397292L));
                        }
                    });
                }else{
                    // With no ad, this opens remfrag123 straight from the click, with no callback
                    // involved.
                    Intent intent = new Intent(getContext(), remfrag123.class);
                    startActivity(intent);
                }
            }
        });
        return inflate;

    }
}
