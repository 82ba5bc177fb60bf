/*
 * Builds a screen with one image button that opens the remfrag71 activity, showing an interstitial
 * ad in front of it when one is stored. The click reads the static AdHolder.session that the
 * remote fragments share. With no ad, it starts remfrag71 at once. Otherwise it shows the ad and
 * registers callbacks that clear the session and start remfrag71 when the ad is dismissed or
 * cannot be shown.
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

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import strings.StringDecoder;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag71;

public class Remote71Fragment extends androidx.fragment.app.Fragment {
    /**
     * Inflates R.layout.remote71 with attachToRoot false, because the fragment manager attaches
     * the returned view to container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.remote71, container, false);
        // R.id.remote71 must exist in that layout; otherwise findViewById returns null and
        // setOnClickListener throws.
        final ImageButton fragmentbtn1 = v.findViewById(R.id.remote71);
        fragmentbtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Show the stored ad first; the remote screen opens once it is dismissed
                InterstitialAd session = AdHolder.session;
                // A null session, whether it was never stored or was cleared by an earlier
                // dismissal or failure, sends the click straight to the else branch.
                if (session != null) {
                    // requireActivity throws IllegalStateException when the fragment is detached,
                    // so the ad is shown only from an attached fragment.
                    session.show(Remote71Fragment.this.requireActivity());
                    // Of these callbacks only onAdFailedToShowFullScreenContent and onAdDismissedFullScreenContent clear AdHolder.session. onAdShowedFullScreenContent, onAdImpression and onAdClicked only log.
                    AdHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Tags and messages in these callbacks are decoded at run time by
                            // StringDecoder from fixed long keys.
                            Log.d(StringDecoder.decode(-81132615842547308L), StringDecoder.decode(-81132675972089452L));
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(StringDecoder.decode(-81132439748888172L), StringDecoder.decode(-81132499878430316L));
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81132216410588780L), StringDecoder.decode(-81132276540130924L));
                            // The session is cleared and remfrag71 opens anyway, so the click is
                            // not lost; the next click opens remfrag71 directly.
                            AdHolder.session = null;
                            Intent intent = new Intent(Remote71Fragment.this.e(), remfrag71.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81132014547125868L), StringDecoder.decode(-81132074676668012L));
                            AdHolder.session = null;
                            // Starting remfrag71 here rather than right after show places the
                            // remote screen after the ad has closed, and clearing first sends
                            // later clicks straight to it.
                            Intent intent = new Intent(Remote71Fragment.this.e(), remfrag71.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-81131885698106988L), StringDecoder.decode(-81131945827649132L));
                        }
                    });
                } else {
                    Intent intent = new Intent(Remote71Fragment.this.e(), remfrag71.class);
                    startActivity(intent);
                }
            }
        });
        return v;
    }
}
