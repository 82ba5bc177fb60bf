/*
 * Inflates the remote145 layout and wires its single image button to open the remfrag145 activity.
 * The click checks the static SessionHolder.session. When one is present, it is shown on the host
 * activity, and a full-screen callback is attached whose dismiss and failure handlers empty that
 * slot before starting remfrag145. When none is present, remfrag145 is started straight away. The
 * slot is shared with the other Remote fragments, so whichever of them consumes a session leaves
 * the rest on the direct path.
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

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag145;
import strings.StringDecoder;

public class Remote145Fragment extends androidx.fragment.app.Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, which the fragment manager does itself with
        // the returned view.
        View inflatedView = inflater.inflate(R.layout.remote145, container, false);
        ((ImageButton) inflatedView.findViewById(R.id.remote145)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A held session defers the launch to the callback below, and a null slot launches
                // directly in the else branch.
                if (SessionHolder.session != null) {
                    // requireActivity() throws IllegalStateException if the click lands while the
                    // fragment is detached.
                    SessionHolder.session.show(Remote145Fragment.this.requireActivity());
                    // onAdDismissedFullScreenContent() and onAdFailedToShowFullScreenContent() clear the session and start remfrag145. onAdImpression, onAdShowedFullScreenContent and onAdClicked
                    // just log.
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80680725153465964L), StringDecoder.decode(-80680785283008108L));
                            // Emptying the shared slot here makes later clicks skip the session
                            // step until another one is stored.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote145Fragment.this.e(), remfrag145.class);
                            Remote145Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-80680927016928876L), StringDecoder.decode(-80680987146471020L));
                            SessionHolder.session = null;
                            // The failure path launches remfrag145 exactly as the dismiss path
                            // does, so an unshowable session still leads to the activity.
                            Intent intent = new Intent(Remote145Fragment.this.e(), remfrag145.class);
                            Remote145Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdImpression() {
                            Log.d(StringDecoder.decode(-80681150355228268L), StringDecoder.decode(-80681210484770412L));
                        }

                        @Override
                        public final void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80681326448887404L), StringDecoder.decode(-80681386578429548L));
                        }

                        @Override
                        public final void onAdClicked() {
                            Log.d(StringDecoder.decode(-80680596304447084L), StringDecoder.decode(-80680656433989228L));
                        }
                    });
                } else {
                    // With no session held, remfrag145 opens immediately.
                    Intent intent = new Intent(Remote145Fragment.this.e(), remfrag145.class);
                    Remote145Fragment.this.startActivity(intent);
                }
            }
        });
        return inflatedView;
    }
}
