/*
 * Inflates the remote127 layout and binds its image button to a handler that consults the
 * interstitial in the static Session.session slot. If an ad is present it is shown over the host
 * activity, and a full-screen callback then decides navigation. Dismissal and show failure both
 * empty the slot and start remfrag127, whereas click, impression and shown events are only logged.
 * An empty slot sends the tap straight to remfrag127. Since the slot is shared with the sibling
 * Remote fragments, whichever screen consumes the ad leaves none for the rest.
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
import in.dorriza.www.denremotecontrol.remfrag127;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.FullScreenContentCallback;
import strings.StringDecoder;

/**
 * The button shows the pending full-screen ad first, if one exists, and opens remfrag127
 * after that ad is dismissed or fails to show.
 */
public class Remote127Fragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is returned unattached; the fragment manager places it in the
        // container.
        View root = inflater.inflate(R.layout.remote127, container, false);
        ImageButton button = (ImageButton)root.findViewById(R.id.remote127);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A single read of the static slot keeps the null test and the show call on one
                // object.
                InterstitialAd ad = Session.session;
                if(ad != null) {
                    // requireActivity() throws IllegalStateException when the fragment has been
                    // detached before the tap is handled.
                    ad.show(Remote127Fragment.this.requireActivity());
                    Session.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public final void onAdClicked() {
                            // Only logs; navigation waits for the dismiss or failure callback.
                            Log.d(StringDecoder.decode(-80662213844420204L), StringDecoder.decode(-80662273973962348L));
                        }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-80662544556901996L), StringDecoder.decode(-80662604686444140L));
                            // Clearing the ad on failure makes the next tap take the direct path.
                            // This path opens the screen too.
                            Session.session = null;
                            Intent intent = new Intent(Remote127Fragment.this.e(), remfrag127.class);
                            Remote127Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdImpression() {
                            Log.d(StringDecoder.decode(-80662767895201388L), StringDecoder.decode(-80662828024743532L));
                        }

                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80662342693439084L), StringDecoder.decode(-80662402822981228L));
                            // Emptying the slot first makes the next tap take the direct branch
                            // rather than re-showing a spent ad.
                            Session.session = null;
                            Intent intent = new Intent(Remote127Fragment.this.e(), remfrag127.class);
                            Remote127Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80662943988860524L), StringDecoder.decode(-80663004118402668L));
                        }
                    });
                } else {
                    // Without an ad the target starts immediately, inside the click.
                    Intent intent = new Intent(Remote127Fragment.this.e(), remfrag127.class);
                    Remote127Fragment.this.startActivity(intent);
                }
            }
        });
        return root;
    }
}
