/*
 * Shows a screen with one image button that leads to the remfrag134 activity, going through the
 * interstitial ad held in the static field SessionHolder.session when there is one. A click either
 * shows that ad and leaves navigation to its full-screen callbacks, or starts remfrag134
 * immediately. Both the dismiss and the failed-to-show callbacks set the shared field to null
 * before starting remfrag134, so after either outcome later clicks skip the ad until other code
 * stores a new one.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.FullScreenContentCallback;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag134;
import strings.StringDecoder;

public class Remote134Fragment extends Fragment {

    @Nullable
    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        // With attachToRoot false the container only supplies layout parameters; the fragment
        // manager attaches the returned view.
        View view = inflater.inflate(R.layout.remote134, container, false);
        ImageButton btn = view.findViewById(R.id.remote134);
        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                InterstitialAd ad;
                // With an ad held, navigation waits for onAdDismissedFullScreenContent or onAdFailedToShowFullScreenContent. With
                // none, remfrag134 opens at once.
                if ( (ad = SessionHolder.session) != null) {
                    // requireActivity throws IllegalStateException if the fragment is detached
                    // when the click arrives.
                    ad.show(requireActivity());

                    // Only the dismiss and failure callbacks change state or navigate; the other
                    // three log and return.
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {

                        @Override
                        public void onAdClicked() {
                            // An ad click changes nothing, so navigation still waits for
                            // dismissal.
                            Log.d(StringDecoder.decode(-80669566828430956L), StringDecoder.decode(-80669626957973100L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80669695677449836L), StringDecoder.decode(-80669755806991980L));
                            // Clearing the shared field first means a click after returning from
                            // remfrag134 takes the else branch unless a new ad was stored.
                            SessionHolder.session = null;

                            Intent i = new Intent(Remote134Fragment.this.e(), remfrag134.class);
                            startActivity(i);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // Logged at error level; the adError argument is not read.
                            Log.e(StringDecoder.decode(-80669897540912748L), StringDecoder.decode(-80669957670454892L));
                            // Failure opens remfrag134 too, and the next click opens it
                            // directly.
                            SessionHolder.session = null;
                            Intent i = new Intent(Remote134Fragment.this.e(), remfrag134.class);
                            startActivity(i);
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(StringDecoder.decode(-80670120879212140L), StringDecoder.decode(-80670181008754284L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80670296972871276L), StringDecoder.decode(-80670357102413420L));
                        }
                    });

                } else {
                    Intent i = new Intent(e(), remfrag134.class);
                    startActivity(i);
                }
            }
        });
        return view;
    }

}
