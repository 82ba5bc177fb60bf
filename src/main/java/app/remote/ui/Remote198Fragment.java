/*
 * Inflates the remote198 layout and gives its image button a handler that keys off the
 * interstitial stored in the static Session.session slot. A stored ad is shown on the host
 * activity, and its full-screen callback then decides what happens next. Both dismissal and show
 * failure clear the slot and open remfrag198, while click, impression and shown events are only
 * logged. If nothing is stored, the tap opens remfrag198 immediately. Because every Remote
 * fragment here shares the slot, the ad is used up for all screens once any of them shows it.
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
import in.dorriza.www.denremotecontrol.remfrag198;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.FullScreenContentCallback;
import strings.StringDecoder;

/**
 * The button shows the pending full-screen ad first, if any, and opens remfrag198 after that
 * ad is dismissed or fails to show.
 */
public class Remote198Fragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager inserts the returned view into the
        // container.
        View root = inflater.inflate(R.layout.remote198, container, false);
        ImageButton button = (ImageButton)root.findViewById(R.id.remote198);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Reading the slot into a local means the null check and show() refer to the same
                // ad.
                InterstitialAd ad = Session.session;
                if(ad != null) {
                    // requireActivity() throws IllegalStateException when the fragment is detached
                    // at tap time.
                    ad.show(Remote198Fragment.this.requireActivity());
                    Session.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public final void onAdClicked() {
                            // Only a log line; a click on the ad does not navigate.
                            Log.d(StringDecoder.decode(-80733905438525036L), StringDecoder.decode(-80733965568067180L));
                        }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-80734236151006828L), StringDecoder.decode(-80734296280548972L));
                            // Dropping the failed ad sends later taps down the direct path. The
                            // remote still opens here.
                            Session.session = null;
                            Intent intent = new Intent(Remote198Fragment.this.e(), remfrag198.class);
                            Remote198Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdImpression() {
                            Log.d(StringDecoder.decode(-80734459489306220L), StringDecoder.decode(-80734519618848364L));
                        }

                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80734034287543916L), StringDecoder.decode(-80734094417086060L));
                            // The slot is emptied before navigating, so a return visit goes down
                            // the direct branch.
                            Session.session = null;
                            Intent intent = new Intent(Remote198Fragment.this.e(), remfrag198.class);
                            Remote198Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80734635582965356L), StringDecoder.decode(-80734695712507500L));
                        }
                    });
                } else {
                    // No ad stored, so the remote opens directly in the click handler.
                    Intent intent = new Intent(Remote198Fragment.this.e(), remfrag198.class);
                    Remote198Fragment.this.startActivity(intent);
                }
            }
        });
        return root;
    }
}
