/*
 * Shows one image button that opens remfrag99, showing the interstitial ad stored in
 * SessionHolder.session first when one is there. With an empty slot, the click starts remfrag99
 * straight away. With an ad, the click shows it and registers a callback whose dismiss and
 * show-failure handlers null the slot and then start remfrag99. This static slot is shared with
 * the other Remote fragments here, so clearing it also affects their next click.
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
import in.dorriza.www.denremotecontrol.remfrag99;
import strings.StringDecoder;

import androidx.fragment.app.Fragment;

/**
 * Keeps no instance fields. The only state the click touches is the static SessionHolder.session,
 * which outlives any instance of this fragment.
 */
public class Remote99Fragment extends androidx.fragment.app.Fragment {

    /**
     * Uses attachToRoot false, because the host adds the returned view to container itself.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.remote99, container, false);
        // If remote99 has no view with this id, this is null and setOnClickListener throws during
        // view creation.
        ImageButton imageButton = rootView.findViewById(R.id.remote99);

        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // SessionHolder.session is shared static state. Only the onAdDismissedFullScreenContent and onAdFailedToShowFullScreenContent callbacks below
                // reset it to null, and after that later clicks take the direct branch.
                if (SessionHolder.session != null) {
                    InterstitialAd fullScreenContentCallback = SessionHolder.session;
                    // requireActivity throws IllegalStateException once the fragment is detached,
                    // so a late click fails before the ad is shown.
                    Activity activity = Remote99Fragment.this.requireActivity();
                    fullScreenContentCallback.show(activity);
                    // Of the registered callbacks, only onAdDismissedFullScreenContent and onAdFailedToShowFullScreenContent open remfrag99. onAdImpression, onAdShowedFullScreenContent and onAdClicked only log.
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public final void onAdImpression() {
                            Log.d(StringDecoder.decode(-81160013438928492L), StringDecoder.decode(-81160073568470636L));
                        }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81159790100629100L), StringDecoder.decode(-81159850230171244L));
                            // Clears the session and still opens remfrag99, so this click reaches
                            // the same target as A.
                            SessionHolder.session = null;
                            // Explicit Intent naming remfrag99.class, so no intent filter is
                            // involved in resolving it.
                            Intent intent = new Intent(Remote99Fragment.this.e(), remfrag99.class);
                            // Fragment.startActivity throws IllegalStateException if the fragment
                            // has no host when the failure callback runs.
                            Remote99Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81159588237166188L), StringDecoder.decode(-81159648366708332L));
                            // Nulled before remfrag99 starts, so a click after returning to this
                            // screen goes directly there without the same ad.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote99Fragment.this.e(), remfrag99.class);
                            Remote99Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81160189532587628L), StringDecoder.decode(-81160249662129772L));
                        }

                        @Override
                        public final void onAdClicked() {
                            Log.d(StringDecoder.decode(-81159459388147308L), StringDecoder.decode(-81159519517689452L));
                        }
                    });

                } else {
                    // Same target as in onAdDismissedFullScreenContent, so remfrag99 is reached with or without a session.
                    Intent intent = new Intent(Remote99Fragment.this.e(), remfrag99.class);
                    Remote99Fragment.this.startActivity(intent);
                }
            }
        });
        return rootView;
    }
}
