/*
 * Inflates a layout holding one image button that leads to the remfrag121 activity. If
 * SessionHolder holds a session, the click first shows it on the host activity and attaches a
 * full-screen callback, and that callback's dismiss and failure paths clear the slot and then
 * start remfrag121. With no session, the activity starts at once. SessionHolder.session is a
 * static slot that the sibling Remote fragments also read and clear, so a session used here is
 * gone for them too.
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
import in.dorriza.www.denremotecontrol.remfrag121;
import strings.StringDecoder;

public class Remote121Fragment extends androidx.fragment.app.Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflatedView = inflater.inflate(R.layout.remote121, container, false);
        ((ImageButton) inflatedView.findViewById(R.id.remote121)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // This null check picks the path. With a held session, starting remfrag121 waits
                // for a callback, and without one it happens in the else branch.
                if (SessionHolder.session != null) {
                    // requireActivity() throws IllegalStateException if the fragment is no longer
                    // attached when the click arrives.
                    SessionHolder.session.show(Remote121Fragment.this.requireActivity());
                    // onAdDismissedFullScreenContent() and onAdFailedToShowFullScreenContent() both clear the session and start remfrag121, so the click is
                    // never lost. onAdImpression, onAdShowedFullScreenContent and onAdClicked only log.
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80656827955431020L), StringDecoder.decode(-80656888084973164L));
                            // After the slot is cleared, the next click on this or any sibling
                            // fragment takes the direct path until a new session is stored.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote121Fragment.this.e(), remfrag121.class);
                            Remote121Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-80657029818893932L), StringDecoder.decode(-80657089948436076L));
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote121Fragment.this.e(), remfrag121.class);
                            Remote121Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdImpression() {
                            Log.d(StringDecoder.decode(-80657253157193324L), StringDecoder.decode(-80657313286735468L));
                        }

                        @Override
                        public final void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80657429250852460L), StringDecoder.decode(-80657489380394604L));
                        }

                        @Override
                        public final void onAdClicked() {
                            Log.d(StringDecoder.decode(-80656699106412140L), StringDecoder.decode(-80656759235954284L));
                        }
                    });
                } else {
                    // Direct path: with no session, remfrag121 opens on this same click.
                    Intent intent = new Intent(Remote121Fragment.this.e(), remfrag121.class);
                    Remote121Fragment.this.startActivity(intent);
                }
            }
        });
        return inflatedView;
    }
}
