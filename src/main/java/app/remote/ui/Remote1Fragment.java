/*
 * Builds the remote1 screen and wires its single image button to launch remfrag1. It first
 * displays the interstitial stored in the static SessionHolder.session, when there is one. The
 * slot is shared with Remote122Fragment, and an ad consumed here is gone for both screens. When
 * the slot is empty, the click opens remfrag1 directly.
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
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.FullScreenContentCallback;
import strings.StringDecoder;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag1;

public class Remote1Fragment extends Fragment {

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attach set to false, because onCreateView returns the root for the
        // framework to add. The button lookup needs an ImageButton with id remote1 in this layout.
        View rootView = inflater.inflate(R.layout.remote1, container, false);
        ImageButton buttonB11 = (ImageButton) rootView.findViewById(R.id.remote1);
        buttonB11.setOnClickListener(new View.OnClickListener() {
            // Shows a pending interstitial first and opens the remote once it is dismissed.
            @Override
            public final void onClick(View view) {
                // Local copy of the shared ad, used for both the null test and show.
                InterstitialAd session = SessionHolder.session;
                if (session != null) {
                    session.show(Remote1Fragment.this.requireActivity());
                    // Attached after show is called. From here on, the dismiss or failure callback
                    // is the only place that starts remfrag1.
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80633849880397420L), StringDecoder.decode(-80633910009939564L));
                            // Set to null on dismissal, so the same ad object is never shown twice
                            // from this screen.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote1Fragment.this.e(), remfrag1.class);
                            Remote1Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-80634051743860332L), StringDecoder.decode(-80634111873402476L));
                            // On failure the session is cleared and the remote opens; the next
                            // click takes the no-ad path.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote1Fragment.this.e(), remfrag1.class);
                            Remote1Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdImpression() {
                            // Only logging follows in the impression, shown and clicked callbacks.
                            // The slot and navigation are left alone.
                            Log.d(StringDecoder.decode(-80634275082159724L), StringDecoder.decode(-80634335211701868L));
                        }

                        @Override
                        public final void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80634451175818860L), StringDecoder.decode(-80634511305361004L));
                        }

                        @Override
                        public final void onAdClicked() {
                            Log.d(StringDecoder.decode(-80633721031378540L), StringDecoder.decode(-80633781160920684L));
                        }
                    });
                } else {
                    // Empty slot: no ad is shown and remfrag1 opens right away.
                    Intent intent = new Intent(Remote1Fragment.this.e(), remfrag1.class);
                    Remote1Fragment.this.startActivity(intent);
                }
            }
        });
        // The inflated root, with the listener already set on its button.
        return rootView;
    }
}
