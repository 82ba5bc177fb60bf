/*
 * Shows a tile whose tap starts the remfrag106 activity, going through the interstitial in the
 * static SessionHolder.session first when one is set. The callback's dismiss and failure paths
 * clear that shared field and then start the activity, so the next tap on any tile that reads the
 * field opens its remote directly.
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
import in.dorriza.www.denremotecontrol.remfrag106;

import strings.StringDecoder;

/**
 * Tile that opens remfrag106. While SessionHolder.session is set, a tap goes through that session
 * first, and the remote opens only from its onAdDismissedFullScreenContent or onAdFailedToShowFullScreenContent callback.
 */
public class Remote106Fragment extends Fragment {

    /**
     * Called for each new view, so the handler is attached again to every inflated tile.
     */
    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View v = inflater.inflate(R.layout.remote106, container, false);

        // The layout must contain this id; otherwise btn is null and setOnClickListener throws.
        ImageButton btn =
                v.findViewById(R.id.remote106);

        btn.setOnClickListener(view -> {

            // Read once into a local so the null check and show() use the same reference.
            com.google.android.gms.ads.interstitial.InterstitialAd session = SessionHolder.session;
            if (session != null) {

                // requireActivity() throws IllegalStateException if the fragment is detached when
                // the tap is handled.
                session.show(
                        requireActivity()
                );

                SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {

                    @Override
                    public final void onAdDismissedFullScreenContent() {

                        Log.d(StringDecoder.decode(-80641202864408172L), StringDecoder.decode(-80641262993950316L));

                        // Cleared first so a later tap takes the else branch instead of showing
                        // this ad again.
                        SessionHolder.session = null;

                        Intent i = new Intent(
                                Remote106Fragment.this.e(),
                                remfrag106.class
                        );

                        // Fragment.startActivity throws IllegalStateException if the fragment is
                        // no longer attached when the ad closes.
                        Remote106Fragment.this.startActivity(i);
                    }

                    @Override
                    public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {

                        // The adError argument is not read; only the decoded tag and message are
                        // logged.
                        Log.e(StringDecoder.decode(-80641404727871084L), StringDecoder.decode(-80641464857413228L));

                        // Also cleared, and the remote still opens for this tap.
                        SessionHolder.session = null;

                        Intent i = new Intent(
                                Remote106Fragment.this.e(),
                                remfrag106.class
                        );

                        Remote106Fragment.this.startActivity(i);
                    }

                    // onAdImpression, onAdShowedFullScreenContent and onAdClicked only log and leave the field set, so a later tap still goes
                    // through the session.
                    @Override
                    public final void onAdImpression() {

                        Log.d(StringDecoder.decode(-80641628066170476L), StringDecoder.decode(-80641688195712620L));
                    }

                    @Override
                    public final void onAdShowedFullScreenContent() {

                        Log.d(StringDecoder.decode(-80641804159829612L), StringDecoder.decode(-80641864289371756L));
                    }

                    @Override
                    public final void onAdClicked() {

                        Log.d(StringDecoder.decode(-80641074015389292L), StringDecoder.decode(-80641134144931436L));
                    }
                });

            } else {

                // Nothing pending: open the remote directly

                Intent i = new Intent(
                        e(),
                        remfrag106.class
                );

                // Same target as the dismiss and failure callbacks.
                startActivity(i);
            }
        });

        // The returned view becomes the fragment's root view.
        return v;
    }
}
