/*
 * Builds a fragment with a single image button that opens the remfrag529 screen, showing the
 * interstitial stored in SessionHolder.session first when there is one. An empty slot sends the
 * click straight to remfrag529. A filled slot shows the ad and attaches a Google Mobile Ads
 * FullScreenContentCallback. Both its failed-to-show and dismiss handlers set the slot to null
 * before starting remfrag529. The slot is shared static state, so one stored ad serves a single
 * click across all launchers until it is assigned again.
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
import in.dorriza.www.denremotecontrol.remfrag529;

import strings.StringDecoder;

public class Remote529Launcher extends androidx.fragment.app.Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false since the fragment framework handles attaching the returned view.
        View rootView = inflater.inflate(R.layout.remote529, container, false);

        // Get ImageButton by ID
        ImageButton imageButton = rootView.findViewById(R.id.remote529);

        // Set click listener
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The slot is consulted when the button is tapped, not when the view is inflated.
                if (SessionHolder.session !=null){
                    SessionHolder.session.show(requireActivity());
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        public void onAdLoaded() {
                            // Only writes a debug log entry; no other effect.
                            Log.d(StringDecoder.decode(-81072142703019628L), StringDecoder.decode(-81072202832561772L));
                        }
                        @Override public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81072473415501420L), StringDecoder.decode(-81072533545043564L));
                            // Clearing the slot before starting the screen means a failed ad is
                            // not offered again on later clicks.
                            SessionHolder.session = null;
                            Intent intent = new Intent(e(), remfrag529.class);
                            startActivity(intent);
                        }
                        @Override public void onAdImpression() {
                            // Impression and click events are only logged; they do not change the
                            // slot or navigate.
                            Log.d(StringDecoder.decode(-81072872847459948L), StringDecoder.decode(-81072932977002092L));
                        }
                        @Override public void onAdClicked() {
                            Log.d(StringDecoder.decode(-81072696753800812L), StringDecoder.decode(-81072756883342956L));
                        }
                        @Override public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81072271552038508L), StringDecoder.decode(-81072331681580652L));
                            // Open the remote once the ad is closed
                            SessionHolder.session = null;
                            // The remote opens once the ad closes, so dismissing the ad is
                            // what leads to this screen.
                            Intent intent = new Intent(e(), remfrag529.class);
                            startActivity(intent);
                        }
                    });
                }
                else{
                    // No ad available: open the remote directly
                    Intent intent = new Intent(e(), remfrag529.class);
                    startActivity(intent);
                }
            }
        });

        return rootView;
    }
}
