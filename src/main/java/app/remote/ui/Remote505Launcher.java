/*
 * Builds a fragment with one image button that leads to the remfrag505 screen, routed through the
 * shared interstitial in SessionHolder.session when one is stored. If the slot is null the click
 * opens remfrag505 immediately. If it holds an ad, the ad is shown and given a Google Mobile Ads
 * FullScreenContentCallback. The callback's failed-to-show and dismiss handlers clear the slot and
 * start remfrag505, so both ad outcomes end on the same screen. Because the slot is static, an ad
 * consumed here is gone for every other launcher too.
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
import in.dorriza.www.denremotecontrol.remfrag505;

import strings.StringDecoder;

public class Remote505Launcher extends androidx.fragment.app.Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework, not this method, attaches the
        // view.
        View rootView = inflater.inflate(R.layout.remote505, container, false);

        // Get ImageButton by ID
        ImageButton imageButton = rootView.findViewById(R.id.remote505);

        // Set click listener
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read on every click, so the choice between ad and direct start reflects the slot
                // at that moment.
                if (SessionHolder.session !=null){
                    SessionHolder.session.show(requireActivity());
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        public void onAdLoaded() {
                            // Logging only; no state is touched.
                            Log.d(StringDecoder.decode(-81048245504984684L), StringDecoder.decode(-81048305634526828L));
                        }
                        @Override public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81048576217466476L), StringDecoder.decode(-81048636347008620L));
                            // Nulling the slot first keeps this failed ad from being shown on a
                            // later click.
                            SessionHolder.session = null;
                            Intent intent = new Intent(e(), remfrag505.class);
                            startActivity(intent);
                        }
                        @Override public void onAdImpression() {
                            // The impression and click handlers only log; they neither navigate
                            // nor clear the slot.
                            Log.d(StringDecoder.decode(-81048975649425004L), StringDecoder.decode(-81049035778967148L));
                        }
                        @Override public void onAdClicked() {
                            Log.d(StringDecoder.decode(-81048799555765868L), StringDecoder.decode(-81048859685308012L));
                        }
                        @Override public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81048374354003564L), StringDecoder.decode(-81048434483545708L));
                            // Open the remote once the ad is closed
                            SessionHolder.session = null;
                            // Navigation happens in the close callback, so the user sees the
                            // remote after dismissing the ad.
                            Intent intent = new Intent(e(), remfrag505.class);
                            startActivity(intent);
                        }
                    });
                }
                else{
                    // No ad available: open the remote directly
                    Intent intent = new Intent(e(), remfrag505.class);
                    startActivity(intent);
                }
            }
        });

        return rootView;
    }
}
