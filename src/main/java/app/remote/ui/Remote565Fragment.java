/*
 * Builds a screen with one image button that opens the remfrag565 activity, showing an
 * interstitial ad in front of it when one is stored. The click reads the static AdHolder.session
 * that the remote fragments share. With no ad, it starts remfrag565 at once. Otherwise it shows
 * the ad and registers callbacks that clear the session and start remfrag565 when the ad is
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
import in.dorriza.www.denremotecontrol.remfrag565;

public class Remote565Fragment extends Fragment {
    /**
     * Inflates R.layout.remote565 with attachToRoot false, because the fragment manager attaches
     * the returned view to container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.remote565, container, false);
        // R.id.remote565 must exist in that layout; otherwise findViewById returns null and
        // setOnClickListener throws.
        final ImageButton fragmentbtn1 = v.findViewById(R.id.remote565);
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
                    session.show(Remote565Fragment.this.requireActivity());
                    // Of these callbacks only onAdFailedToShowFullScreenContent and onAdDismissedFullScreenContent clear AdHolder.session. onAdShowedFullScreenContent, onAdImpression and onAdClicked only log.
                    AdHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Tags and messages in these callbacks are decoded at run time by
                            // StringDecoder from fixed long keys.
                            Log.d(StringDecoder.decode(-81109637767513708L), StringDecoder.decode(-81109697897055852L));
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(StringDecoder.decode(-81109461673854572L), StringDecoder.decode(-81109521803396716L));
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81109238335555180L), StringDecoder.decode(-81109298465097324L));
                            // The remote opens directly on this path too. Because the session is
                            // cleared, the next click opens remfrag565 directly.
                            AdHolder.session = null;
                            Intent intent = new Intent(Remote565Fragment.this.e(), remfrag565.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81109036472092268L), StringDecoder.decode(-81109096601634412L));
                            AdHolder.session = null;
                            // Starting remfrag565 here rather than right after show places the
                            // remote screen after the ad has closed.
                            Intent intent = new Intent(Remote565Fragment.this.e(), remfrag565.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-81108907623073388L), StringDecoder.decode(-81108967752615532L));
                        }
                    });
                } else {
                    Intent intent = new Intent(Remote565Fragment.this.e(), remfrag565.class);
                    startActivity(intent);
                }
            }
        });
        return v;
    }
}
