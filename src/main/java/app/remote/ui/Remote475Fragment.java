/*
 * Shows one image button that opens remfrag475, showing the interstitial ad stored in
 * SessionHolder.session first when one is present. With an empty slot the click starts remfrag475
 * directly. Otherwise the click shows the ad and registers a callback whose dismiss and
 * show-failure handlers null the slot and then start remfrag475. The slot is static and shared
 * with the other Remote fragments here, so clearing it also changes their next click.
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
import in.dorriza.www.denremotecontrol.remfrag475;
import strings.StringDecoder;

import androidx.fragment.app.Fragment;

/**
 * Has no fields of its own. The click path reads and writes only the static SessionHolder.session,
 * which lives longer than any instance.
 */
public class Remote475Fragment extends Fragment {

    /**
     * attachToRoot is false because the host adds the returned view to container itself.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.remote475, container, false);
        // A missing remote475 id gives null here, and setOnClickListener then throws during view
        // creation.
        ImageButton imageButton = rootView.findViewById(R.id.remote475);

        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // SessionHolder.session is shared static state. Only the onAdDismissedFullScreenContent and onAdFailedToShowFullScreenContent callbacks below
                // reset it to null, and after that later clicks take the direct branch.
                if (SessionHolder.session != null) {
                    InterstitialAd fullScreenContentCallback = SessionHolder.session;
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached, so a click after detachment fails before the ad appears.
                    Activity activity = Remote475Fragment.this.requireActivity();
                    fullScreenContentCallback.show(activity);
                    // Of the registered callbacks, onAdDismissedFullScreenContent and onAdFailedToShowFullScreenContent open remfrag475. onAdImpression, onAdShowedFullScreenContent and onAdClicked only log.
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public final void onAdImpression() {
                            Log.d(StringDecoder.decode(-81017549373720172L), StringDecoder.decode(-81017609503262316L));
                        }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81017326035420780L), StringDecoder.decode(-81017386164962924L));
                            // Clears the session and still opens remfrag475, so
                            // this click reaches it.
                            SessionHolder.session = null;
                            // Explicit Intent naming remfrag475.class, so the target never depends
                            // on an intent filter.
                            Intent intent = new Intent(Remote475Fragment.this.e(), remfrag475.class);
                            // Fragment.startActivity throws IllegalStateException if the fragment
                            // has lost its host by the time the ad reports failure.
                            Remote475Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81017124171957868L), StringDecoder.decode(-81017184301500012L));
                            // Nulling the slot first means a return to this screen goes straight
                            // to remfrag475 instead of showing this ad again.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote475Fragment.this.e(), remfrag475.class);
                            Remote475Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81017725467379308L), StringDecoder.decode(-81017785596921452L));
                        }

                        @Override
                        public final void onAdClicked() {
                            Log.d(StringDecoder.decode(-81016995322938988L), StringDecoder.decode(-81017055452481132L));
                        }
                    });

                } else {
                    // Same target as in onAdDismissedFullScreenContent, so remfrag475 is reached with or without a session.
                    Intent intent = new Intent(Remote475Fragment.this.e(), remfrag475.class);
                    Remote475Fragment.this.startActivity(intent);
                }
            }
        });
        return rootView;
    }
}
