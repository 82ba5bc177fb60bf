/*
 * Builds a fragment whose single image button opens the remfrag552 screen, with the shared
 * interstitial from SessionHolder.session shown in front when present. Without an ad the click
 * starts remfrag552 right away. With one, the ad is shown and a Google Mobile Ads
 * FullScreenContentCallback is set. Its failed-to-show and dismiss handlers clear the shared slot,
 * then start remfrag552. Since the slot is static and is cleared on either outcome, each stored ad
 * is used for at most one click among all launchers.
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
import in.dorriza.www.denremotecontrol.remfrag552;

import strings.StringDecoder;

public class Remote552Launcher extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework attaches the view it receives back.
        View rootView = inflater.inflate(R.layout.remote552, container, false);

        // Get ImageButton by ID
        ImageButton imageButton = rootView.findViewById(R.id.remote552);

        // Set click listener
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared slot is checked at click time, so the path taken can differ from one
                // click to the next.
                if (SessionHolder.session !=null){
                    SessionHolder.session.show(requireActivity());
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        public void onAdLoaded() {
                            // Only logs a debug message.
                            Log.d(StringDecoder.decode(-81096039901054572L), StringDecoder.decode(-81096100030596716L));
                        }
                        @Override public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81096370613536364L), StringDecoder.decode(-81096430743078508L));
                            // The slot is nulled before navigation so the failed ad is not tried
                            // again on the next click.
                            SessionHolder.session = null;
                            Intent intent = new Intent(e(), remfrag552.class);
                            startActivity(intent);
                        }
                        @Override public void onAdImpression() {
                            // Impressions and ad clicks are logged only; the screen opens later,
                            // on close or failure.
                            Log.d(StringDecoder.decode(-81096770045494892L), StringDecoder.decode(-81096830175037036L));
                        }
                        @Override public void onAdClicked() {
                            Log.d(StringDecoder.decode(-81096593951835756L), StringDecoder.decode(-81096654081377900L));
                        }
                        @Override public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81096168750073452L), StringDecoder.decode(-81096228879615596L));
                            // Open the remote once the ad is closed
                            SessionHolder.session = null;
                            Intent intent = new Intent(e(), remfrag552.class);
                            startActivity(intent);
                        }
                    });
                }
                else{
                    // No ad available: open the remote directly
                    Intent intent = new Intent(e(), remfrag552.class);
                    startActivity(intent);
                }
            }
        });

        return rootView;
    }
}
