/*
 * Inflates the remote192 layout and sets a click handler on its one image button that leads to
 * remfrag192. The handler relies on the static SessionHolder.session, which it shares with the
 * sibling Remote fragments. The dismiss and failure callbacks set that slot to null before
 * launching, so one shown session serves a single click across all these fragments. Without a
 * session, the else branch launches remfrag192 on the spot.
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
import in.dorriza.www.denremotecontrol.remfrag192;
import strings.StringDecoder;

/**
 * Shows one image button that opens remfrag192. If a session is held, opening waits until its onAdDismissedFullScreenContent()
 * or onAdFailedToShowFullScreenContent() callback fires.
 */
public class Remote192Fragment extends androidx.fragment.app.Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here, because the fragment manager places the returned view
        // into the container itself.
        View inflatedView = inflater.inflate(R.layout.remote192, container, false);
        ((ImageButton) inflatedView.findViewById(R.id.remote192)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A non-null session sends the click through the show-and-callback path, and null
                // goes straight to the launch.
                if (SessionHolder.session != null) {
                    // requireActivity() throws IllegalStateException if the fragment is no longer
                    // attached to an activity.
                    SessionHolder.session.show(Remote192Fragment.this.requireActivity());
                    // onAdDismissedFullScreenContent() and onAdFailedToShowFullScreenContent() clear the session and start remfrag192. onAdImpression, onAdShowedFullScreenContent and onAdClicked
                    // log only.
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80728519549535852L), StringDecoder.decode(-80728579679077996L));
                            // Clearing the shared slot first means any later click, in this or a
                            // sibling fragment, launches directly.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote192Fragment.this.e(), remfrag192.class);
                            Remote192Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-80728721412998764L), StringDecoder.decode(-80728781542540908L));
                            // The failure path clears the slot and launches just as the dismiss
                            // path does, so a failed show does not block navigation.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote192Fragment.this.e(), remfrag192.class);
                            Remote192Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdImpression() {
                            Log.d(StringDecoder.decode(-80728944751298156L), StringDecoder.decode(-80729004880840300L));
                        }

                        @Override
                        public final void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80729120844957292L), StringDecoder.decode(-80729180974499436L));
                        }

                        @Override
                        public final void onAdClicked() {
                            Log.d(StringDecoder.decode(-80728390700516972L), StringDecoder.decode(-80728450830059116L));
                        }
                    });
                } else {
                    // Direct launch when no session is held.
                    Intent intent = new Intent(Remote192Fragment.this.e(), remfrag192.class);
                    Remote192Fragment.this.startActivity(intent);
                }
            }
        });
        return inflatedView;
    }
}
