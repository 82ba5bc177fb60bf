/*
 * Builds a fragment whose single image button opens the remfrag482 screen, placing the
 * interstitial held in SessionHolder.session in front of it when one exists. A click with an empty
 * slot starts remfrag482 directly. With an ad present, the ad is shown and given a Google Mobile
 * Ads FullScreenContentCallback. Its failed-to-show and dismiss handlers both null the shared slot
 * and then start remfrag482. The slot is shared static state, so once any launcher consumes the
 * ad, every launcher takes the direct path until it is set again.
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
import in.dorriza.www.denremotecontrol.remfrag482;

import strings.StringDecoder;

public class Remote482Launcher extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false; the fragment framework adds the returned view to the container.
        View rootView = inflater.inflate(R.layout.remote482, container, false);

        // Get ImageButton by ID
        ImageButton imageButton = rootView.findViewById(R.id.remote482);

        // Set click listener
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared slot is checked on each click, not once when the view is created.
                if (SessionHolder.session !=null){
                    SessionHolder.session.show(requireActivity());
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        public void onAdLoaded() {
                            // Only logs; nothing else happens in this handler.
                            Log.d(StringDecoder.decode(-81024348306949740L), StringDecoder.decode(-81024408436491884L));
                        }
                        @Override public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81024679019431532L), StringDecoder.decode(-81024739148973676L));
                            // The slot is nulled first so a failed ad is not retried by the next
                            // click on any launcher.
                            SessionHolder.session = null;
                            Intent intent = new Intent(e(), remfrag482.class);
                            startActivity(intent);
                        }
                        @Override public void onAdImpression() {
                            // Impressions and clicks on the ad are logged without changing state.
                            Log.d(StringDecoder.decode(-81025078451390060L), StringDecoder.decode(-81025138580932204L));
                        }
                        @Override public void onAdClicked() {
                            Log.d(StringDecoder.decode(-81024902357730924L), StringDecoder.decode(-81024962487273068L));
                        }
                        @Override public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81024477155968620L), StringDecoder.decode(-81024537285510764L));
                            // Open the remote once the ad is closed
                            SessionHolder.session = null;
                            // The remote is started after the ad is closed, never while it is
                            // still on screen.
                            Intent intent = new Intent(e(), remfrag482.class);
                            startActivity(intent);
                        }
                    });
                }
                else{
                    // No ad available: open the remote directly
                    Intent intent = new Intent(e(), remfrag482.class);
                    startActivity(intent);
                }
            }
        });

        return rootView;
    }
}
