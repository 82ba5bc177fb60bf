/*
 * Shows one image button that opens the remfrag206 activity, putting an interstitial ad in front
 * when one is stored. The tap reads the static SessionHolder.session field: with an ad it shows it
 * and a full-screen callback starts remfrag206 once the ad is dismissed or fails, clearing the
 * field each time; with no ad it starts remfrag206 at once.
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

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag206;
import strings.StringDecoder;

public class Remote206Fragment extends androidx.fragment.app.Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without attaching, since a fragment returns its root view for the framework to
        // add.
        final View v = inflater.inflate(R.layout.remote206, container, false);
        ImageButton next = (ImageButton) v.findViewById(R.id.remote206);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copied into a local so the null check and the show call use one reference.
                com.google.android.gms.ads.interstitial.InterstitialAd ad = SessionHolder.session;
                if (ad != null) {
                    // requireActivity throws IllegalStateException if the fragment is detached
                    // when the tap arrives.
                    ad.show(requireActivity());
                    // The callback is registered on the shared field after ad.show(...), so it
                    // attaches to whatever SessionHolder.session holds then.
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            // Click, impression and shown events only log; they neither clear the
                            // field nor navigate.
                            Log.d(StringDecoder.decode(-80743096668538476L), StringDecoder.decode(-80743156798080620L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80743225517557356L), StringDecoder.decode(-80743285647099500L));
                            // An interstitial can be shown once, so the dismissed ad is dropped
                            // from the shared field.
                            SessionHolder.session = null;
                            // Navigation waits for dismissal or failure, so the user reaches
                            // remfrag206 after the ad closes rather than when it appears.
                            Intent i = new Intent(Remote206Fragment.this.e(), remfrag206.class);
                            startActivity(i);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // adError is neither logged nor inspected; every failure reason
                            // follows the same path.
                            Log.e(StringDecoder.decode(-80743427381020268L), StringDecoder.decode(-80743487510562412L));
                            // This clears the session and opens remfrag206; the next tap opens it
                            // directly.
                            SessionHolder.session = null;
                            Intent i = new Intent(Remote206Fragment.this.e(), remfrag206.class);
                            startActivity(i);
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(StringDecoder.decode(-80743650719319660L), StringDecoder.decode(-80743710848861804L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80743826812978796L), StringDecoder.decode(-80743886942520940L));
                        }
                    });
                } else {
                    // With no stored ad the tap opens remfrag206 directly and registers no
                    // callback.
                    Intent i = new Intent(e(), remfrag206.class);
                    startActivity(i);
                }
            }
        });

        return v;
    }
}
