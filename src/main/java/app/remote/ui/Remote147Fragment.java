/*
 * Inflates a layout with one image button that opens the remfrag147 activity, showing the shared
 * interstitial ad first when SessionHolder.session is not null. In that case the click ends after
 * show and callback registration, and remfrag147 starts from the dismissed or failed-to-show
 * callback, both of which empty the shared field. When the field is null, the click starts
 * remfrag147 directly. Any click that finds an ad therefore consumes it for every fragment sharing
 * that field.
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
import in.dorriza.www.denremotecontrol.remfrag147;

import androidx.fragment.app.Fragment;

/**
 * Fragment with one button that opens remfrag147. If SessionHolder.session is set, e() is called
 * on it first and remfrag147 opens from the onAdDismissedFullScreenContent or onAdFailedToShowFullScreenContent callback.
 */
public class Remote147Fragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Passing false for attachToRoot makes inflate return the remote147 view itself for the
        // fragment to host.
        final View inflate = layoutInflater.inflate(R.layout.remote147, viewGroup, false);
        ((ImageButton) inflate.findViewById(R.id.remote147)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // SessionHolder.session is static and shared with the other Remote fragments; only
                // onAdDismissedFullScreenContent and onAdFailedToShowFullScreenContent set it back to null.
                com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = SessionHolder.session;
                // The null check decides the path: a stored ad defers navigation to the callbacks,
                // and null navigates now.
                if(interstitialAd != null) {
                    // show covers the host activity; nothing opens until one of the two closing
                    // callbacks below runs.
                    interstitialAd.show(getActivity());
                    // Only the dismissed and failed-to-show callbacks navigate; the other three
                    // overrides just log.
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            Log.d(qc.a_2.a(-80682434550449772L), qc.a_2.a(-80682494679991916L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(qc.a_2.a(-80682563399468652L), qc.a_2.a(-80682623529010796L));
                            // After dismissal the field is set to null, so the ad is not shown
                            // again, and remfrag147 opens once.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag147.class);
                            // Started through the fragment, so the fragment must still be attached
                            // when the ad is dismissed.
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(qc.a_2.a(-80682765262931564L), qc.a_2.a(-80682825392473708L));
                            // onAdFailedToShowFullScreenContent clears the session and opens remfrag147 for this click; the next
                            // click opens it directly.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag147.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            // Impression and shown events are logged only; navigation waits for
                            // the ad to close or fail.
                            Log.d(qc.a_2.a(-80682988601230956L), qc.a_2.a(-80683048730773100L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(qc.a_2.a(-80683164694890092L), qc.a_2.a(-80683224824432236L));
                        }
                    });
                }else {
                    // The direct path uses the same target class as the callbacks, so the
                    // destination does not depend on whether an ad was available.
                    Intent intent = new Intent(getContext(), remfrag147.class);
                    startActivity(intent);
                }
            }
        });
        return inflate;

    }
}
