/*
 * Shows a tile whose tap starts the remfrag247 activity, going through the interstitial in the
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
import in.dorriza.www.denremotecontrol.remfrag247;

import strings.StringDecoder;

/**
 * Tile that opens remfrag247. While SessionHolder.session is set, a tap goes through that session
 * first, and the remote opens only from its onAdDismissedFullScreenContent or onAdFailedToShowFullScreenContent callback.
 */
public class Remote247Fragment extends androidx.fragment.app.Fragment {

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
        View v = inflater.inflate(R.layout.remote247, container, false);

        // The layout must contain this id; otherwise btn is null and setOnClickListener throws.
        ImageButton btn =
                v.findViewById(R.id.remote247);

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

                        Log.d(StringDecoder.decode(-80784586052617836L), StringDecoder.decode(-80784646182159980L));

                        // Cleared first so a later tap takes the else branch instead of showing
                        // this ad again.
                        SessionHolder.session = null;

                        Intent i = new Intent(
                                Remote247Fragment.this.e(),
                                remfrag247.class
                        );

                        // Fragment.startActivity throws IllegalStateException if the fragment is
                        // no longer attached when the ad closes.
                        Remote247Fragment.this.startActivity(i);
                    }

                    @Override
                    public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {

                        // The adError argument is not read; only the decoded tag and message are
                        // logged.
                        Log.e(StringDecoder.decode(-80784787916080748L), StringDecoder.decode(-80784848045622892L));

                        // Also cleared, and the remote still opens for this tap.
                        SessionHolder.session = null;
                        Intent i = new Intent(
                                Remote247Fragment.this.e(),
                                remfrag247.class
                        );

                        Remote247Fragment.this.startActivity(i);
                    }

                    // onAdImpression, onAdShowedFullScreenContent and onAdClicked only log and leave the field set, so a later tap still goes
                    // through the session.
                    @Override
                    public final void onAdImpression() {

                        Log.d(StringDecoder.decode(-80785011254380140L), StringDecoder.decode(-80785071383922284L));
                    }

                    @Override
                    public final void onAdShowedFullScreenContent() {

                        Log.d(StringDecoder.decode(-80785187348039276L), StringDecoder.decode(-80785247477581420L));
                    }

                    @Override
                    public final void onAdClicked() {

                        Log.d(StringDecoder.decode(-80784457203598956L), StringDecoder.decode(-80784517333141100L));
                    }
                });

            } else {

                // Nothing pending: open the remote directly

                Intent i = new Intent(
                        e(),
                        remfrag247.class
                );

                // Same target as the dismiss and failure callbacks.
                startActivity(i);
            }
        });

        // The returned view becomes the fragment's root view.
        return v;
    }
}
