/*
 * Shows a tile whose tap starts the remfrag270 activity, going through the interstitial in the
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
import in.dorriza.www.denremotecontrol.remfrag270;

import strings.StringDecoder;

/**
 * Tile that opens remfrag270. While SessionHolder.session is set, a tap goes through that session
 * first, and the remote opens only from its onAdDismissedFullScreenContent or onAdFailedToShowFullScreenContent callback.
 */
public class Remote270Fragment extends Fragment {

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
        View v = inflater.inflate(R.layout.remote270, container, false);

        // The layout must contain this id; otherwise btn is null and setOnClickListener throws.
        ImageButton btn =
                v.findViewById(R.id.remote270);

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

                        Log.d(StringDecoder.decode(-80808483250652780L), StringDecoder.decode(-80808543380194924L));

                        // Cleared first so a later tap takes the else branch instead of showing
                        // this ad again.
                        SessionHolder.session = null;

                        Intent i = new Intent(
                                Remote270Fragment.this.e(),
                                remfrag270.class
                        );

                        // Fragment.startActivity throws IllegalStateException if the fragment is
                        // no longer attached when the ad closes.
                        Remote270Fragment.this.startActivity(i);
                    }

                    @Override
                    public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {

                        // The adError argument is not read; only the decoded tag and message are
                        // logged.
                        Log.e(StringDecoder.decode(-80808685114115692L), StringDecoder.decode(-80808745243657836L));

                        // Also cleared, and the remote still opens for this tap.
                        SessionHolder.session = null;
                        Intent i = new Intent(
                                Remote270Fragment.this.e(),
                                remfrag270.class
                        );

                        Remote270Fragment.this.startActivity(i);
                    }

                    // onAdImpression, onAdShowedFullScreenContent and onAdClicked only log and leave the field set, so a later tap still goes
                    // through the session.
                    @Override
                    public final void onAdImpression() {

                        Log.d(StringDecoder.decode(-80808908452415084L), StringDecoder.decode(-80808968581957228L));
                    }

                    @Override
                    public final void onAdShowedFullScreenContent() {

                        Log.d(StringDecoder.decode(-80809084546074220L), StringDecoder.decode(-80809144675616364L));
                    }

                    @Override
                    public final void onAdClicked() {

                        Log.d(StringDecoder.decode(-80808354401633900L), StringDecoder.decode(-80808414531176044L));
                    }
                });

            } else {

                // Nothing pending: open the remote directly

                Intent i = new Intent(
                        e(),
                        remfrag270.class
                );

                // Same target as the dismiss and failure callbacks.
                startActivity(i);
            }
        });

        // The returned view becomes the fragment's root view.
        return v;
    }
}
