/*
 * Shows one image button that opens remfrag545, with the interstitial ad in SessionHolder.session
 * shown first when one is stored. If the slot is empty, the click starts remfrag545 at once. If it
 * holds an ad, the click shows it and registers a callback whose dismiss and show-failure handlers
 * clear the slot, then start remfrag545. The same static slot is read and cleared by the other
 * Remote fragments here.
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
import in.dorriza.www.denremotecontrol.remfrag545;
import strings.StringDecoder;

import androidx.fragment.app.Fragment;

/**
 * Has no instance fields. The click reads and writes only the static SessionHolder.session, which
 * outlives any one instance.
 */
public class Remote545Fragment extends Fragment {

    /**
     * attachToRoot is false because the host attaches the returned view to container itself.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.remote545, container, false);
        // If remote545 has no view with this id, the result is null and setOnClickListener throws
        // while the view is being created.
        ImageButton imageButton = rootView.findViewById(R.id.remote545);

        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // SessionHolder.session is shared static state. Only the onAdDismissedFullScreenContent and onAdFailedToShowFullScreenContent callbacks below
                // reset it to null, and after that later clicks take the direct branch.
                if (SessionHolder.session != null) {
                    InterstitialAd fullScreenContentCallback = SessionHolder.session;
                    // requireActivity throws IllegalStateException when the fragment is detached,
                    // so a click at that point fails before show.
                    Activity activity = Remote545Fragment.this.requireActivity();
                    fullScreenContentCallback.show(activity);
                    // Of the registered callbacks, onAdDismissedFullScreenContent and onAdFailedToShowFullScreenContent open remfrag545. onAdImpression, onAdShowedFullScreenContent and onAdClicked only log.
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public final void onAdImpression() {
                            Log.d(StringDecoder.decode(-81089240967825004L), StringDecoder.decode(-81089301097367148L));
                        }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81089017629525612L), StringDecoder.decode(-81089077759067756L));
                            // Clears the session and still opens remfrag545, so this click
                            // reaches it.
                            SessionHolder.session = null;
                            // Explicit Intent naming remfrag545.class, so resolving it never
                            // relies on an intent filter.
                            Intent intent = new Intent(Remote545Fragment.this.e(), remfrag545.class);
                            // Fragment.startActivity throws IllegalStateException if the fragment
                            // has no host when this callback runs.
                            Remote545Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81088815766062700L), StringDecoder.decode(-81088875895604844L));
                            // Cleared first so that a later click on this screen opens remfrag545
                            // directly instead of showing the same ad.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote545Fragment.this.e(), remfrag545.class);
                            Remote545Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81089417061484140L), StringDecoder.decode(-81089477191026284L));
                        }

                        @Override
                        public final void onAdClicked() {
                            Log.d(StringDecoder.decode(-81088686917043820L), StringDecoder.decode(-81088747046585964L));
                        }
                    });

                } else {
                    // Same target as in onAdDismissedFullScreenContent, so remfrag545 is reached with or without a session.
                    Intent intent = new Intent(Remote545Fragment.this.e(), remfrag545.class);
                    Remote545Fragment.this.startActivity(intent);
                }
            }
        });
        return rootView;
    }
}
