/*
 * Builds a screen with one image button that opens the remfrag471 activity, showing an
 * interstitial ad in front of it when one is stored. The click reads the static AdHolder.session
 * that the remote fragments share. With no ad, it starts remfrag471 at once. Otherwise it shows
 * the ad and registers callbacks that clear the session and start remfrag471 when the ad is
 * dismissed or cannot be shown.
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
import in.dorriza.www.denremotecontrol.remfrag471;

public class Remote471Fragment extends Fragment {
    /**
     * Inflates R.layout.remote471 with attachToRoot false, because the fragment manager attaches
     * the returned view to container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.remote471, container, false);
        // R.id.remote471 must exist in that layout; otherwise findViewById returns null and
        // setOnClickListener throws.
        final ImageButton fragmentbtn1 = v.findViewById(R.id.remote471);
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
                    session.show(Remote471Fragment.this.requireActivity());
                    // Of these callbacks only onAdFailedToShowFullScreenContent and onAdDismissedFullScreenContent clear AdHolder.session. onAdShowedFullScreenContent, onAdImpression and onAdClicked only log.
                    AdHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Tags and messages in these callbacks are decoded at run time by
                            // StringDecoder from fixed long keys.
                            Log.d(StringDecoder.decode(-81014048975373932L), StringDecoder.decode(-81014109104916076L));
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(StringDecoder.decode(-81013872881714796L), StringDecoder.decode(-81013933011256940L));
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81013649543415404L), StringDecoder.decode(-81013709672957548L));
                            // The remote opens directly on this path too. Because the session is
                            // cleared, the next click opens remfrag471 directly.
                            AdHolder.session = null;
                            Intent intent = new Intent(Remote471Fragment.this.e(), remfrag471.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81013447679952492L), StringDecoder.decode(-81013507809494636L));
                            AdHolder.session = null;
                            // Starting remfrag471 here rather than right after show places the
                            // remote screen after the ad has closed.
                            Intent intent = new Intent(Remote471Fragment.this.e(), remfrag471.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-81013318830933612L), StringDecoder.decode(-81013378960475756L));
                        }
                    });
                } else {
                    Intent intent = new Intent(Remote471Fragment.this.e(), remfrag471.class);
                    startActivity(intent);
                }
            }
        });
        return v;
    }
}
