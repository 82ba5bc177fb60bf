/*
 * Shows one image button that opens remfrag521, putting the interstitial ad stored in
 * SessionHolder.session in front of it when present. With the slot empty, remfrag521 starts during
 * the click. With an ad, the ad is shown and a callback is registered whose dismiss and
 * show-failure handlers null the slot and then open remfrag521. The static slot is shared by all
 * the Remote fragments here, so clearing it changes their next click as well.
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
import in.dorriza.www.denremotecontrol.remfrag521;
import strings.StringDecoder;

import androidx.fragment.app.Fragment;

/**
 * Keeps no fields. Its only state is the static SessionHolder.session, which persists across
 * instances of this fragment.
 */
public class Remote521Fragment extends Fragment {

    /**
     * Uses attachToRoot false because the host adds the returned view to container itself.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.remote521, container, false);
        // Without this id in remote521 the lookup gives null, and the setOnClickListener call
        // throws during view creation.
        ImageButton imageButton = rootView.findViewById(R.id.remote521);

        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // SessionHolder.session is shared static state. Only the onAdDismissedFullScreenContent and onAdFailedToShowFullScreenContent callbacks below
                // reset it to null, and after that later clicks take the direct branch.
                if (SessionHolder.session != null) {
                    InterstitialAd fullScreenContentCallback = SessionHolder.session;
                    // requireActivity throws IllegalStateException if the fragment has been
                    // detached, so such a click fails before the ad is shown.
                    Activity activity = Remote521Fragment.this.requireActivity();
                    fullScreenContentCallback.show(activity);
                    // Of the registered callbacks, onAdDismissedFullScreenContent and onAdFailedToShowFullScreenContent open remfrag521. onAdImpression, onAdShowedFullScreenContent and onAdClicked only log.
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public final void onAdImpression() {
                            Log.d(StringDecoder.decode(-81065343769790060L), StringDecoder.decode(-81065403899332204L));
                        }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81065120431490668L), StringDecoder.decode(-81065180561032812L));
                            // Clears the session and still opens remfrag521, so
                            // this click reaches it.
                            SessionHolder.session = null;
                            // Explicit Intent naming remfrag521.class, so no intent filter is
                            // needed to resolve it.
                            Intent intent = new Intent(Remote521Fragment.this.e(), remfrag521.class);
                            // The fragment must still have a host here, or Fragment.startActivity
                            // throws IllegalStateException.
                            Remote521Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81064918568027756L), StringDecoder.decode(-81064978697569900L));
                            // Clearing before the start means that coming back from remfrag521 and
                            // clicking again goes straight there without the ad.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote521Fragment.this.e(), remfrag521.class);
                            Remote521Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81065519863449196L), StringDecoder.decode(-81065579992991340L));
                        }

                        @Override
                        public final void onAdClicked() {
                            Log.d(StringDecoder.decode(-81064789719008876L), StringDecoder.decode(-81064849848551020L));
                        }
                    });

                } else {
                    // Same target as in onAdDismissedFullScreenContent, so remfrag521 is reached with or without a session.
                    Intent intent = new Intent(Remote521Fragment.this.e(), remfrag521.class);
                    Remote521Fragment.this.startActivity(intent);
                }
            }
        });
        return rootView;
    }
}
