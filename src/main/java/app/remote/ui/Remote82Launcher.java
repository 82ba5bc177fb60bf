/*
 * Builds a fragment whose single image button opens the remfrag82 screen, placing the shared
 * interstitial from SessionHolder.session in front when it is present. If no ad is stored, the
 * click starts remfrag82 immediately. Otherwise the ad is shown and a Google Mobile Ads
 * FullScreenContentCallback is attached. Its failed-to-show and dismiss handlers clear the slot
 * and then start remfrag82. Because the slot is static and cleared on either outcome, a stored ad
 * covers only one click across all launchers.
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
import in.dorriza.www.denremotecontrol.remfrag82;

import strings.StringDecoder;

public class Remote82Launcher extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework attaches the returned view.
        View rootView = inflater.inflate(R.layout.remote82, container, false);

        // Get ImageButton by ID
        ImageButton imageButton = rootView.findViewById(R.id.remote82);

        // Set click listener
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The slot is read when the button is tapped, so an ad stored later is still used.
                if (SessionHolder.session !=null){
                    SessionHolder.session.show(requireActivity());
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        public void onAdLoaded() {
                            // Only logs; nothing else changes.
                            Log.d(StringDecoder.decode(-81142915174123116L), StringDecoder.decode(-81142975303665260L));
                        }
                        @Override public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81143245886604908L), StringDecoder.decode(-81143306016147052L));
                            // Clearing the slot before navigating means the failed ad is not
                            // offered on the next click.
                            SessionHolder.session = null;
                            Intent intent = new Intent(e(), remfrag82.class);
                            startActivity(intent);
                        }
                        @Override public void onAdImpression() {
                            // Impressions and clicks are logged only; navigation happens on close
                            // or failure.
                            Log.d(StringDecoder.decode(-81143645318563436L), StringDecoder.decode(-81143705448105580L));
                        }
                        @Override public void onAdClicked() {
                            Log.d(StringDecoder.decode(-81143469224904300L), StringDecoder.decode(-81143529354446444L));
                        }
                        @Override public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81143044023141996L), StringDecoder.decode(-81143104152684140L));
                            // Open the remote once the ad is closed
                            SessionHolder.session = null;
                            Intent intent = new Intent(e(), remfrag82.class);
                            startActivity(intent);
                        }
                    });
                }
                else{
                    // No ad available: open the remote directly
                    Intent intent = new Intent(e(), remfrag82.class);
                    startActivity(intent);
                }
            }
        });

        return rootView;
    }
}
