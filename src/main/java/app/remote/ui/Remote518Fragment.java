/*
 * Builds a screen with one image button that opens the remfrag518 activity, showing an
 * interstitial ad in front of it when one is stored. The click reads the static AdHolder.session
 * that the remote fragments share. With no ad, it starts remfrag518 at once. Otherwise it shows
 * the ad and registers callbacks that clear the session and start remfrag518 when the ad is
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
import in.dorriza.www.denremotecontrol.remfrag518;

public class Remote518Fragment extends Fragment {
    /**
     * Inflates R.layout.remote518 with attachToRoot false, because the fragment manager attaches
     * the returned view to container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.remote518, container, false);
        // R.id.remote518 must exist in that layout; otherwise findViewById returns null and
        // setOnClickListener throws.
        final ImageButton fragmentbtn1 = v.findViewById(R.id.remote518);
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
                    session.show(Remote518Fragment.this.requireActivity());
                    // Of these callbacks only onAdFailedToShowFullScreenContent and onAdDismissedFullScreenContent clear AdHolder.session. onAdShowedFullScreenContent, onAdImpression and onAdClicked only log.
                    AdHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Tags and messages in these callbacks are decoded at run time by
                            // StringDecoder from fixed long keys.
                            Log.d(StringDecoder.decode(-81061843371443820L), StringDecoder.decode(-81061903500985964L));
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(StringDecoder.decode(-81061667277784684L), StringDecoder.decode(-81061727407326828L));
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81061443939485292L), StringDecoder.decode(-81061504069027436L));
                            // The remote opens directly on this path too. Because the session is
                            // cleared, the next click opens remfrag518 directly.
                            AdHolder.session = null;
                            Intent intent = new Intent(Remote518Fragment.this.e(), remfrag518.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81061242076022380L), StringDecoder.decode(-81061302205564524L));
                            AdHolder.session = null;
                            // Starting remfrag518 here rather than right after show places the
                            // remote screen after the ad has closed.
                            Intent intent = new Intent(Remote518Fragment.this.e(), remfrag518.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-81061113227003500L), StringDecoder.decode(-81061173356545644L));
                        }
                    });
                } else {
                    Intent intent = new Intent(Remote518Fragment.this.e(), remfrag518.class);
                    startActivity(intent);
                }
            }
        });
        return v;
    }
}
