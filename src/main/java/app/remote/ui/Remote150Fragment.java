/*
 * Builds the remote150 layout and hooks its image button to a handler driven by the interstitial
 * kept in the static Session.session slot. A present ad is shown on the host activity. A
 * full-screen callback then routes control, with dismissal and failure each clearing the slot and
 * opening remfrag150, and click, impression and shown events only writing log lines. With no ad
 * the tap opens remfrag150 directly. The slot is one static value read by every Remote fragment in
 * this package, so consuming it here empties it for the others too.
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

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag150;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.FullScreenContentCallback;
import strings.StringDecoder;

/**
 * A tap shows the pending full-screen ad if one exists. remfrag150 opens once that ad is
 * dismissed or fails to show.
 */
public class Remote150Fragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // false for attachToRoot leaves attaching to the fragment manager, which adds the returned
        // view itself.
        View root = inflater.inflate(R.layout.remote150, container, false);
        ImageButton button = (ImageButton)root.findViewById(R.id.remote150);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The slot is read once so the check and show() see the same ad.
                InterstitialAd ad = Session.session;
                if(ad != null) {
                    // requireActivity() throws IllegalStateException if the fragment has lost its
                    // activity by the time of the tap.
                    ad.show(Remote150Fragment.this.requireActivity());
                    Session.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public final void onAdClicked() {
                            // Log only; the ad click itself does not open the target screen.
                            Log.d(StringDecoder.decode(-80686111042455148L), StringDecoder.decode(-80686171171997292L));
                        }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-80686441754936940L), StringDecoder.decode(-80686501884479084L));
                            // On failure the shared ad is dropped, so later taps go straight to
                            // the direct path. The target screen still opens here.
                            Session.session = null;
                            Intent intent = new Intent(Remote150Fragment.this.e(), remfrag150.class);
                            Remote150Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdImpression() {
                            Log.d(StringDecoder.decode(-80686665093236332L), StringDecoder.decode(-80686725222778476L));
                        }

                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80686239891474028L), StringDecoder.decode(-80686300021016172L));
                            // With the slot cleared before the screen opens, coming back and
                            // tapping again skips the ad branch.
                            Session.session = null;
                            Intent intent = new Intent(Remote150Fragment.this.e(), remfrag150.class);
                            Remote150Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80686841186895468L), StringDecoder.decode(-80686901316437612L));
                        }
                    });
                } else {
                    // Direct branch: nothing to show, so remfrag150 is started at once.
                    Intent intent = new Intent(Remote150Fragment.this.e(), remfrag150.class);
                    Remote150Fragment.this.startActivity(intent);
                }
            }
        });
        return root;
    }
}
