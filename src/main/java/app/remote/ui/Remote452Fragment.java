/*
 * Shows one image button that opens remfrag452, with the interstitial ad in SessionHolder.session
 * shown first when one is stored. With an empty slot the click starts remfrag452 at once. With an
 * ad, the click shows it and registers a callback whose dismiss and show-failure handlers clear
 * the slot and then start remfrag452. The other Remote fragments here read and clear the same
 * static slot.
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
import in.dorriza.www.denremotecontrol.remfrag452;
import strings.StringDecoder;

import androidx.fragment.app.Fragment;

/**
 * Keeps no fields. The only state on the click path is the static SessionHolder.session, which
 * outlives any instance of this fragment.
 */
public class Remote452Fragment extends Fragment {

    /**
     * Inflates remote452 with attachToRoot false, because the host attaches the returned view to
     * container itself.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.remote452, container, false);
        // If remote452 lacks this id, the lookup gives null and setOnClickListener throws while
        // the view is being created.
        ImageButton imageButton = rootView.findViewById(R.id.remote452);

        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // SessionHolder.session is shared static state. Only the onAdDismissedFullScreenContent and onAdFailedToShowFullScreenContent callbacks below
                // reset it to null, and after that later clicks take the direct branch.
                if (SessionHolder.session != null) {
                    InterstitialAd fullScreenContentCallback = SessionHolder.session;
                    // requireActivity throws IllegalStateException once the fragment is detached,
                    // so a late click fails before anything is shown.
                    Activity activity = Remote452Fragment.this.requireActivity();
                    fullScreenContentCallback.show(activity);
                    // Of the registered callbacks, onAdDismissedFullScreenContent and onAdFailedToShowFullScreenContent open remfrag452. onAdImpression, onAdShowedFullScreenContent and onAdClicked only log.
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public final void onAdImpression() {
                            Log.d(StringDecoder.decode(-80994571298686572L), StringDecoder.decode(-80994631428228716L));
                        }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-80994347960387180L), StringDecoder.decode(-80994408089929324L));
                            // Clears the session and still opens remfrag452, so
                            // this click reaches it.
                            SessionHolder.session = null;
                            // Explicit Intent naming remfrag452.class, so no intent filter is
                            // involved.
                            Intent intent = new Intent(Remote452Fragment.this.e(), remfrag452.class);
                            // The fragment must still have a host when the ad callback fires,
                            // because Fragment.startActivity throws IllegalStateException
                            // otherwise.
                            Remote452Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80994146096924268L), StringDecoder.decode(-80994206226466412L));
                            // Cleared before remfrag452 starts, so coming back to this screen does
                            // not show the same ad again.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote452Fragment.this.e(), remfrag452.class);
                            Remote452Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80994747392345708L), StringDecoder.decode(-80994807521887852L));
                        }

                        @Override
                        public final void onAdClicked() {
                            Log.d(StringDecoder.decode(-80994017247905388L), StringDecoder.decode(-80994077377447532L));
                        }
                    });

                } else {
                    // Same target as in onAdDismissedFullScreenContent, so remfrag452 is reached with or without a session.
                    Intent intent = new Intent(Remote452Fragment.this.e(), remfrag452.class);
                    Remote452Fragment.this.startActivity(intent);
                }
            }
        });
        return rootView;
    }
}
