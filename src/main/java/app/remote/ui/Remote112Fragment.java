/*
 * Shows one image button that opens the remfrag112 activity, putting an interstitial ad in front
 * when one is stored. The tap reads the static SessionHolder.session field: with an ad it shows it
 * and a full-screen callback starts remfrag112 once the ad is dismissed or fails, clearing the
 * field each time; with no ad it starts remfrag112 at once.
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
import in.dorriza.www.denremotecontrol.remfrag112;
import strings.StringDecoder;

public class Remote112Fragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated without attaching, since a fragment returns its root view for the framework to
        // add.
        final View v = inflater.inflate(R.layout.remote112, container, false);
        ImageButton next = (ImageButton) v.findViewById(R.id.remote112);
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
                            Log.d(StringDecoder.decode(-80647507876398700L), StringDecoder.decode(-80647568005940844L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80647636725417580L), StringDecoder.decode(-80647696854959724L));
                            // An interstitial can be shown once, so the dismissed ad is dropped
                            // from the shared field.
                            SessionHolder.session = null;
                            // Navigation waits for dismissal or failure, so the user reaches
                            // remfrag112 after the ad closes rather than when it appears.
                            Intent i = new Intent(Remote112Fragment.this.e(), remfrag112.class);
                            startActivity(i);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // adError is neither logged nor inspected; every failure reason
                            // follows the same path.
                            Log.e(StringDecoder.decode(-80647838588880492L), StringDecoder.decode(-80647898718422636L));
                            // This clears the session and opens remfrag112; the next tap opens it
                            // directly.
                            SessionHolder.session = null;
                            Intent i = new Intent(Remote112Fragment.this.e(), remfrag112.class);
                            startActivity(i);
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(StringDecoder.decode(-80648061927179884L), StringDecoder.decode(-80648122056722028L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80648238020839020L), StringDecoder.decode(-80648298150381164L));
                        }
                    });
                } else {
                    // With no stored ad the tap opens remfrag112 directly and registers no
                    // callback.
                    Intent i = new Intent(e(), remfrag112.class);
                    startActivity(i);
                }
            }
        });

        return v;
    }
}
