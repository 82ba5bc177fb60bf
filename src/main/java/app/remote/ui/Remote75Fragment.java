/*
 * Shows one image button that opens remfrag75, with the interstitial ad stored in
 * SessionHolder.session shown first when present. An empty slot means the click starts remfrag75
 * immediately. A stored ad is shown, and a callback is registered whose dismiss and show-failure
 * handlers clear the slot and then start remfrag75. The static slot is shared with the other
 * Remote fragments here, so clearing it also changes their next click.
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
import in.dorriza.www.denremotecontrol.remfrag75;
import strings.StringDecoder;

import androidx.fragment.app.Fragment;

/**
 * Holds no fields. The click path uses only the static SessionHolder.session, which persists
 * beyond any instance of this fragment.
 */
public class Remote75Fragment extends Fragment {

    /**
     * Inflated with attachToRoot false, because the host attaches the returned view to container
     * itself.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.remote75, container, false);
        // If remote75 lacks this id, the lookup returns null and setOnClickListener throws while
        // the view is being created.
        ImageButton imageButton = rootView.findViewById(R.id.remote75);

        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // SessionHolder.session is shared static state. Only the onAdDismissedFullScreenContent and onAdFailedToShowFullScreenContent callbacks below
                // reset it to null, and after that later clicks take the direct branch.
                if (SessionHolder.session != null) {
                    InterstitialAd fullScreenContentCallback = SessionHolder.session;
                    // requireActivity throws IllegalStateException if the fragment is detached, so
                    // the click fails here before the ad appears.
                    Activity activity = Remote75Fragment.this.requireActivity();
                    fullScreenContentCallback.show(activity);
                    // Of the registered callbacks, onAdDismissedFullScreenContent and onAdFailedToShowFullScreenContent open remfrag75. onAdImpression, onAdShowedFullScreenContent and onAdClicked only log.
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public final void onAdImpression() {
                            Log.d(StringDecoder.decode(-81136116240893548L), StringDecoder.decode(-81136176370435692L));
                        }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81135892902594156L), StringDecoder.decode(-81135953032136300L));
                            // Clears the session and opens remfrag75 directly, so this click still
                            // reaches remfrag75.
                            SessionHolder.session = null;
                            // Explicit Intent naming remfrag75.class, so no intent filter takes
                            // part in choosing the target.
                            Intent intent = new Intent(Remote75Fragment.this.e(), remfrag75.class);
                            // Needs the fragment to still be hosted, because
                            // Fragment.startActivity throws IllegalStateException after
                            // detachment.
                            Remote75Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81135691039131244L), StringDecoder.decode(-81135751168673388L));
                            // Clearing before the start means that a click after returning here
                            // opens remfrag75 without showing the same ad again.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote75Fragment.this.e(), remfrag75.class);
                            Remote75Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81136292334552684L), StringDecoder.decode(-81136352464094828L));
                        }

                        @Override
                        public final void onAdClicked() {
                            Log.d(StringDecoder.decode(-81135562190112364L), StringDecoder.decode(-81135622319654508L));
                        }
                    });

                } else {
                    // Same target as in onAdDismissedFullScreenContent, so remfrag75 is reached with or without a session.
                    Intent intent = new Intent(Remote75Fragment.this.e(), remfrag75.class);
                    Remote75Fragment.this.startActivity(intent);
                }
            }
        });
        return rootView;
    }
}
