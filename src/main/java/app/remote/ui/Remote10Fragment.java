/*
 * Inflates a layout with one image button and sends each click to the remfrag10 activity, putting
 * the shared interstitial ad in front of it when one is loaded. With an ad, the click only calls
 * show and registers a full-screen callback, and the activity start waits for the dismissed or
 * failed-to-show callback. Without an ad, the click starts remfrag10 at once. The click handler
 * and the callbacks read and clear the same SessionHolder.session field.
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
import in.dorriza.www.denremotecontrol.remfrag10;

import androidx.fragment.app.Fragment;

/**
 * Fragment with one button that opens remfrag10. If SessionHolder.session is set, e() is called on
 * it first and remfrag10 opens from the onAdDismissedFullScreenContent or onAdFailedToShowFullScreenContent callback.
 */
public class Remote10Fragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // With attachToRoot false, the inflated remote10 view itself is returned, and the fragment
        // system attaches it to viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.remote10, viewGroup, false);
        ((ImageButton) inflate.findViewById(R.id.remote10)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // SessionHolder.session is static and shared with the other Remote fragments; only
                // onAdDismissedFullScreenContent and onAdFailedToShowFullScreenContent set it back to null.
                com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd = SessionHolder.session;
                // A loaded ad takes the deferred path; a null field means no ad is ready, and the
                // else branch opens remfrag10 directly.
                if(interstitialAd != null) {
                    // The ad covers the host activity; after this the click handler only registers
                    // the callback and returns without opening anything.
                    interstitialAd.show(getActivity());
                    // The callback is set on the static field rather than the local copy, so both
                    // refer to the same ad only while nothing else has replaced the field.
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            Log.d(qc.a_2.a(-80634640154379884L), qc.a_2.a(-80634700283922028L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Dismissal is the normal end of a shown ad. The field is cleared
                            // first, so the next click skips the ad, and only then is remfrag10
                            // started.
                            Log.d(qc.a_2.a(-80634769003398764L), qc.a_2.a(-80634829132940908L));
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag10.class);
                            // startActivity goes through the fragment, which must still be
                            // attached to its host when this callback runs.
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(qc.a_2.a(-80634970866861676L), qc.a_2.a(-80635030996403820L));
                            // onAdFailedToShowFullScreenContent clears the session and opens remfrag10 for this click; the next
                            // click opens it directly.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag10.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            // The impression, shown and clicked events only log. They neither
                            // clear the ad nor navigate.
                            Log.d(qc.a_2.a(-80635194205161068L), qc.a_2.a(-80635254334703212L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(qc.a_2.a(-80635370298820204L), qc.a_2.a(-80635430428362348L));
                        }
                    });
                }else{
                    // This is the same intent as in the two callbacks, so the user reaches
                    // remfrag10 whether or not an ad is shown.
                    Intent intent = new Intent(getContext(), remfrag10.class);
                    startActivity(intent);
                }
            }
        });
        return inflate;

    }
}
