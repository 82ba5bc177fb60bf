/*
 * Inflates the remote174 layout and attaches a tap handler to its image button that depends on the
 * interstitial in the static Session.session slot. When the slot holds an ad, the ad is shown on
 * the host activity and a full-screen callback takes over. Dismissal and show failure clear the
 * slot and start remfrag174, while click, impression and shown events are logged and nothing more.
 * When the slot is empty, remfrag174 starts straight away. The sibling Remote fragments share this
 * static slot, so an ad shown from any of them is no longer available here.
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
import in.dorriza.www.denremotecontrol.remfrag174;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.FullScreenContentCallback;
import strings.StringDecoder;

/**
 * Tapping shows the pending full-screen ad when one exists. remfrag174 opens after that ad is
 * dismissed or fails to show.
 */
public class Remote174Fragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching, since the fragment manager attaches what
        // onCreateView returns.
        View root = inflater.inflate(R.layout.remote174, container, false);
        ImageButton button = (ImageButton)root.findViewById(R.id.remote174);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Copying the static slot to a local keeps the null check and show() on the same
                // reference.
                InterstitialAd ad = Session.session;
                if(ad != null) {
                    // requireActivity() throws IllegalStateException if the tap lands after the
                    // fragment is detached.
                    ad.show(Remote174Fragment.this.requireActivity());
                    Session.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public final void onAdClicked() {
                            // Logging only; navigation is left to dismissal or failure.
                            Log.d(StringDecoder.decode(-80710008240490092L), StringDecoder.decode(-80710068370032236L));
                        }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-80710338952971884L), StringDecoder.decode(-80710399082514028L));
                            // A failed ad is cleared, so later taps open the screen directly. This
                            // callback opens it too.
                            Session.session = null;
                            Intent intent = new Intent(Remote174Fragment.this.e(), remfrag174.class);
                            Remote174Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdImpression() {
                            Log.d(StringDecoder.decode(-80710562291271276L), StringDecoder.decode(-80710622420813420L));
                        }

                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80710137089508972L), StringDecoder.decode(-80710197219051116L));
                            // Nulling the slot first ensures the next tap opens the screen without
                            // attempting the spent ad again.
                            Session.session = null;
                            Intent intent = new Intent(Remote174Fragment.this.e(), remfrag174.class);
                            Remote174Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80710738384930412L), StringDecoder.decode(-80710798514472556L));
                        }
                    });
                } else {
                    // Empty slot: the target opens right away from the click.
                    Intent intent = new Intent(Remote174Fragment.this.e(), remfrag174.class);
                    Remote174Fragment.this.startActivity(intent);
                }
            }
        });
        return root;
    }
}
