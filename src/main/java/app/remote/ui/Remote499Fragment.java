/*
 * Shows one image button that leads to remfrag499, showing the interstitial ad in
 * SessionHolder.session first when one is stored. A click with no stored ad starts remfrag499
 * immediately. A click with an ad shows it and registers a callback whose dismiss and show-failure
 * handlers clear the slot and then start remfrag499. Every Remote fragment here shares this static
 * slot, so clearing it affects their next click as well.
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

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag499;
import strings.StringDecoder;

import androidx.fragment.app.Fragment;

/**
 * Stores nothing per instance. The static SessionHolder.session is the only state the click reads
 * or writes, and it outlives any instance of this fragment.
 */
public class Remote499Fragment extends Fragment {

    /**
     * Inflated with attachToRoot false, because the host attaches the returned view to container
     * itself.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.remote499, container, false);
        // If remote499 has no such id, this is null and setOnClickListener throws while the view
        // is being created.
        ImageButton imageButton = rootView.findViewById(R.id.remote499);

        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // SessionHolder.session is shared static state. Only the onAdDismissedFullScreenContent and onAdFailedToShowFullScreenContent callbacks below
                // reset it to null, and after that later clicks take the direct branch.
                if (SessionHolder.session != null) {
                    InterstitialAd fullScreenContentCallback = SessionHolder.session;
                    // requireActivity throws IllegalStateException when the fragment is detached,
                    // so a late click ends here without showing the ad.
                    Activity activity = Remote499Fragment.this.requireActivity();
                    fullScreenContentCallback.show(activity);
                    // Of the registered callbacks, onAdDismissedFullScreenContent and onAdFailedToShowFullScreenContent open remfrag499. onAdImpression, onAdShowedFullScreenContent and onAdClicked only log.
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public final void onAdImpression() {
                            Log.d(StringDecoder.decode(-81041446571755116L), StringDecoder.decode(-81041506701297260L));
                        }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81041223233455724L), StringDecoder.decode(-81041283362997868L));
                            // Clears the session and still opens remfrag499, so
                            // this click reaches it.
                            SessionHolder.session = null;
                            // Explicit Intent naming remfrag499.class, so no intent filter decides
                            // the target.
                            Intent intent = new Intent(Remote499Fragment.this.e(), remfrag499.class);
                            // Works only while the fragment still has a host, because
                            // Fragment.startActivity throws IllegalStateException after
                            // detachment.
                            Remote499Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81041021369992812L), StringDecoder.decode(-81041081499534956L));
                            // The slot is cleared before remfrag499 starts, so a later click on
                            // this screen skips the ad that was already shown.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote499Fragment.this.e(), remfrag499.class);
                            Remote499Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81041622665414252L), StringDecoder.decode(-81041682794956396L));
                        }

                        @Override
                        public final void onAdClicked() {
                            Log.d(StringDecoder.decode(-81040892520973932L), StringDecoder.decode(-81040952650516076L));
                        }
                    });

                } else {
                    // Same target as in onAdDismissedFullScreenContent, so remfrag499 is reached with or without a session.
                    Intent intent = new Intent(Remote499Fragment.this.e(), remfrag499.class);
                    Remote499Fragment.this.startActivity(intent);
                }
            }
        });
        return rootView;
    }
}
