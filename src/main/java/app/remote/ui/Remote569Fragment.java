/*
 * Shows one image button that opens remfrag569, showing the interstitial ad kept in
 * SessionHolder.session first when one exists. With no ad stored, the click starts remfrag569
 * right away. With an ad, the click shows it and registers a callback whose dismiss and
 * show-failure handlers null the slot and then start remfrag569. The slot is static and shared
 * with the other Remote fragments here, so clearing it changes their next click too.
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
import in.dorriza.www.denremotecontrol.remfrag569;
import strings.StringDecoder;

import androidx.fragment.app.Fragment;

/**
 * Keeps no fields of its own. All state on the click path is in the static SessionHolder.session,
 * which outlives any instance of this fragment.
 */
public class Remote569Fragment extends Fragment {

    /**
     * Inflates remote569 with attachToRoot false, because the host adds the returned view to
     * container itself.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.remote569, container, false);
        // A remote569 layout without this id gives null here, and setOnClickListener then throws
        // during view creation.
        ImageButton imageButton = rootView.findViewById(R.id.remote569);

        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // SessionHolder.session is shared static state. Only the onAdDismissedFullScreenContent and onAdFailedToShowFullScreenContent callbacks below
                // reset it to null, and after that later clicks take the direct branch.
                if (SessionHolder.session != null) {
                    InterstitialAd fullScreenContentCallback = SessionHolder.session;
                    // requireActivity throws IllegalStateException once the fragment is detached,
                    // so a late click stops here before the ad is shown.
                    Activity activity = Remote569Fragment.this.requireActivity();
                    fullScreenContentCallback.show(activity);
                    // Of the registered callbacks, onAdDismissedFullScreenContent and onAdFailedToShowFullScreenContent open remfrag569. onAdImpression, onAdShowedFullScreenContent and onAdClicked only log.
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public final void onAdImpression() {
                            Log.d(StringDecoder.decode(-81113138165859948L), StringDecoder.decode(-81113198295402092L));
                        }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81112914827560556L), StringDecoder.decode(-81112974957102700L));
                            // Clears the session and still opens remfrag569, so this click
                            // reaches remfrag569.
                            SessionHolder.session = null;
                            // Explicit Intent naming remfrag569.class, so the target is fixed and
                            // no intent filter is involved.
                            Intent intent = new Intent(Remote569Fragment.this.e(), remfrag569.class);
                            // The fragment must still have a host when the callback fires, because
                            // Fragment.startActivity throws IllegalStateException without one.
                            Remote569Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81112712964097644L), StringDecoder.decode(-81112773093639788L));
                            // Nulled before remfrag569 starts, so returning to this screen and
                            // clicking skips the ad that was already shown.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote569Fragment.this.e(), remfrag569.class);
                            Remote569Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81113314259519084L), StringDecoder.decode(-81113374389061228L));
                        }

                        @Override
                        public final void onAdClicked() {
                            Log.d(StringDecoder.decode(-81112584115078764L), StringDecoder.decode(-81112644244620908L));
                        }
                    });

                } else {
                    // Same target as in onAdDismissedFullScreenContent, so remfrag569 is reached with or without a session.
                    Intent intent = new Intent(Remote569Fragment.this.e(), remfrag569.class);
                    Remote569Fragment.this.startActivity(intent);
                }
            }
        });
        return rootView;
    }
}
