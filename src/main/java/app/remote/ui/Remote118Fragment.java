/*
 * Supplies a fragment whose single image button opens remfrag118, going through the shared
 * interstitial in SessionHolder.session when one is held. On a click with a held interstitial, the
 * listener shows it and registers a FullScreenContentCallback. The dismissed and failed callbacks
 * of that callback clear the static field and start remfrag118. Because the field is static,
 * clearing it also sends the other remote fragments that read it down their direct path.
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
import in.dorriza.www.denremotecontrol.remfrag118;
import strings.StringDecoder;

/**
 * A single button that opens remfrag118. If a shared session exists, the screen is opened only
 * from that session's onAdDismissedFullScreenContent or onAdFailedToShowFullScreenContent callback, not directly.
 */
public class Remote118Fragment extends Fragment {
    /**
     * Inflates without attaching to container, because the fragment manager adds the returned view
     * itself. The anonymous listener keeps a reference to this fragment instance.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.remote118, container, false);
        ((ImageButton) view.findViewById(R.id.remote118)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Copies the static field into a local so that the null check and the show call
                // use the same object.
                com.google.android.gms.ads.interstitial.InterstitialAd ad = SessionHolder.session;
                if (ad != null) {
                    // requireActivity throws IllegalStateException if the fragment is detached
                    // when the click is handled. In that case no callback is registered and
                    // nothing opens.
                    ad.show(Remote118Fragment.this.requireActivity());
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public final void onAdShowedFullScreenContent() {
                            // onAdShowedFullScreenContent, onAdClicked and onAdImpression only log. They neither clear the session nor open the
                            // screen.
                            Log.d(StringDecoder.decode(-80653752758847084L), StringDecoder.decode(-80653812888389228L));
                        }

                        @Override
                        public final void onAdClicked() {
                            Log.d(StringDecoder.decode(-80653022614406764L), StringDecoder.decode(-80653082743948908L));
                        }

                        @Override
                        public final void onAdImpression() {
                            Log.d(StringDecoder.decode(-80653576665187948L), StringDecoder.decode(-80653636794730092L));
                        }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // Clears the shared session so the next click takes the direct path,
                            // and opens the remote on this one.
                            Log.e(StringDecoder.decode(-80653353326888556L), StringDecoder.decode(-80653413456430700L));
                            // The field is cleared before startActivity, so the session is already
                            // gone even if starting the activity throws.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote118Fragment.this.e(), remfrag118.class);
                            Remote118Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80653151463425644L), StringDecoder.decode(-80653211592967788L));
                            // Same clear-then-start order as the failure path, so after a
                            // dismissal the next click opens remfrag118 directly.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote118Fragment.this.e(), remfrag118.class);
                            Remote118Fragment.this.startActivity(intent);
                        }
                    });
                    // Returns so the direct start below does not also run; the screen opens later
                    // from one of the callbacks.
                    return;
                }
                // Direct path, taken when no interstitial is held, for example on the first click
                // after either callback has cleared the field.
                Intent intent = new Intent(Remote118Fragment.this.e(), remfrag118.class);
                Remote118Fragment.this.startActivity(intent);
            }
        });
        return view;
    }
}
