/*
 * Builds a fragment whose single image button opens the remfrag46 screen. It puts the shared
 * interstitial from SessionHolder.session in front of that screen when one is held. With no ad the
 * click starts remfrag46 at once. Otherwise the ad is shown, and a Google Mobile Ads
 * FullScreenContentCallback is registered whose failed-to-show and dismiss handlers clear the
 * shared slot and then start remfrag46. Clearing the slot means a stored ad serves at most one
 * click; later clicks take the direct path until SessionHolder.session is assigned again.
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
import in.dorriza.www.denremotecontrol.remfrag46;

import strings.StringDecoder;

public class Remote46Launcher extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.remote46, container, false);

        // Get ImageButton by ID
        ImageButton imageButton = rootView.findViewById(R.id.remote46);

        // Set click listener
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The slot is read at click time, so an ad stored after this view was built is
                // still used.
                if (SessionHolder.session !=null){
                    SessionHolder.session.show(requireActivity());
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        public void onAdLoaded() {
                            // Only logs; no state changes and no navigation.
                            Log.d(StringDecoder.decode(-81001370231916140L), StringDecoder.decode(-81001430361458284L));
                        }
                        @Override public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81001700944397932L), StringDecoder.decode(-81001761073940076L));
                            // Clearing the slot before navigating keeps an ad that failed to show
                            // from being offered again on the next click.
                            SessionHolder.session = null;
                            Intent intent = new Intent(e(), remfrag46.class);
                            startActivity(intent);
                        }
                        @Override public void onAdImpression() {
                            // Impressions and ad clicks are only logged; navigation waits for the
                            // ad to close or fail.
                            Log.d(StringDecoder.decode(-81002100376356460L), StringDecoder.decode(-81002160505898604L));
                        }
                        @Override public void onAdClicked() {
                            Log.d(StringDecoder.decode(-81001924282697324L), StringDecoder.decode(-81001984412239468L));
                        }
                        @Override public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81001499080935020L), StringDecoder.decode(-81001559210477164L));
                            // Open the remote once the ad is closed
                            SessionHolder.session = null;
                            Intent intent = new Intent(e(), remfrag46.class);
                            startActivity(intent);
                        }
                    });
                }
                else{
                    // No ad available: open the remote directly
                    Intent intent = new Intent(e(), remfrag46.class);
                    startActivity(intent);
                }
            }
        });

        return rootView;
    }
}
