/*
 * Inflates the remote103 layout and gives its one image button a tap handler built around the
 * interstitial held in the static Session.session slot. When an ad is waiting, the handler shows
 * it on the host activity and attaches a full-screen callback. Its dismiss and failure branches
 * clear the slot and launch remfrag103, while the click, impression and shown branches only log.
 * With the slot empty the screen launches at once. The other Remote fragments here read and clear
 * the same slot, so an ad used up on one screen is gone for all of them.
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
import in.dorriza.www.denremotecontrol.remfrag103;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.FullScreenContentCallback;
import strings.StringDecoder;

/**
 * The button shows the pending full-screen ad first, if one exists, and opens remfrag103 once
 * that ad is dismissed or fails to show.
 */
public class Remote103Fragment extends androidx.fragment.app.Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.remote103, container, false);
        ImageButton button = (ImageButton)root.findViewById(R.id.remote103);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Reading the static slot once lets the null check and show() act on the same
                // object.
                InterstitialAd ad = Session.session;
                if(ad != null) {
                    // requireActivity() throws IllegalStateException if the fragment is no longer
                    // attached when the tap arrives.
                    ad.show(Remote103Fragment.this.requireActivity());
                    Session.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public final void onAdClicked() {
                            // Logging only; a click on the ad does not navigate, so the screen
                            // still waits for dismissal.
                            Log.d(StringDecoder.decode(-80638316646385260L), StringDecoder.decode(-80638376775927404L));
                        }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-80638647358867052L), StringDecoder.decode(-80638707488409196L));
                            // The shared ad is cleared on failure, so the next tap skips straight
                            // to the direct path. The target screen still opens on this path.
                            Session.session = null;
                            Intent intent = new Intent(Remote103Fragment.this.e(), remfrag103.class);
                            Remote103Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdImpression() {
                            Log.d(StringDecoder.decode(-80638870697166444L), StringDecoder.decode(-80638930826708588L));
                        }

                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80638445495404140L), StringDecoder.decode(-80638505624946284L));
                            // Clearing before navigating means a later tap opens the screen
                            // directly instead of trying to show an ad that was already displayed.
                            Session.session = null;
                            Intent intent = new Intent(Remote103Fragment.this.e(), remfrag103.class);
                            Remote103Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80639046790825580L), StringDecoder.decode(-80639106920367724L));
                        }
                    });
                } else {
                    // No ad waiting, so the target opens synchronously inside the click.
                    Intent intent = new Intent(Remote103Fragment.this.e(), remfrag103.class);
                    Remote103Fragment.this.startActivity(intent);
                }
            }
        });
        return root;
    }
}
