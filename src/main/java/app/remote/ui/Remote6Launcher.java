/*
 * Builds a fragment with one image button that opens the remfrag6 screen, preceded by the
 * interstitial in SessionHolder.session if one is stored. With the slot empty, the click starts
 * remfrag6 directly. With an ad, the ad is shown and a Google Mobile Ads FullScreenContentCallback
 * is registered on it. The failed-to-show and dismiss handlers each null the slot and then start
 * remfrag6. The slot is static and shared, so an ad used here leaves every launcher on the direct
 * path until it is set again.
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
import in.dorriza.www.denremotecontrol.remfrag6;

import strings.StringDecoder;

public class Remote6Launcher extends androidx.fragment.app.Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false; the fragment framework attaches the returned view.
        View rootView = inflater.inflate(R.layout.remote6, container, false);

        // Get ImageButton by ID
        ImageButton imageButton = rootView.findViewById(R.id.remote6);

        // Set click listener
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked on every tap, so a newly stored ad is picked up without rebuilding the
                // view.
                if (SessionHolder.session !=null){
                    SessionHolder.session.show(requireActivity());
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        public void onAdLoaded() {
                            // Logs only; no state or navigation change.
                            Log.d(StringDecoder.decode(-81119937099089516L), StringDecoder.decode(-81119997228631660L));
                        }
                        @Override public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81120267811571308L), StringDecoder.decode(-81120327941113452L));
                            // Nulling the slot first stops a failed ad from being offered again on
                            // another click.
                            SessionHolder.session = null;
                            Intent intent = new Intent(e(), remfrag6.class);
                            startActivity(intent);
                        }
                        @Override public void onAdImpression() {
                            // The impression and click handlers only log, leaving the slot and
                            // navigation to the close and failure handlers.
                            Log.d(StringDecoder.decode(-81120667243529836L), StringDecoder.decode(-81120727373071980L));
                        }
                        @Override public void onAdClicked() {
                            Log.d(StringDecoder.decode(-81120491149870700L), StringDecoder.decode(-81120551279412844L));
                        }
                        @Override public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81120065948108396L), StringDecoder.decode(-81120126077650540L));
                            // Open the remote once the ad is closed
                            SessionHolder.session = null;
                            // Navigation is tied to the ad ending, so the remote appears only
                            // after dismissal or a failed show.
                            Intent intent = new Intent(e(), remfrag6.class);
                            startActivity(intent);
                        }
                    });
                }
                else{
                    // No ad available: open the remote directly
                    Intent intent = new Intent(e(), remfrag6.class);
                    startActivity(intent);
                }
            }
        });

        return rootView;
    }
}
