/*
 * Inflates the remote169 layout, whose image button leads to the remfrag169 activity. The session
 * consulted on click is the static SessionHolder.session, a slot that this fragment and its
 * sibling Remote fragments read and set to null. A session shown here is therefore used up for all
 * of them. Once either the dismiss or the failure callback clears the slot, every following click,
 * here or in a sibling, opens its activity directly until something stores a new session.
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
import in.dorriza.www.denremotecontrol.remfrag169;
import strings.StringDecoder;

/**
 * Shows one image button that opens remfrag169. A held session runs first, and the activity starts
 * from its onAdDismissedFullScreenContent() or onAdFailedToShowFullScreenContent() callback.
 */
public class Remote169Fragment extends androidx.fragment.app.Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        View inflatedView = inflater.inflate(R.layout.remote169, container, false);
        ((ImageButton) inflatedView.findViewById(R.id.remote169)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Only this null test decides whether the launch happens now or later from the
                // callback.
                if (SessionHolder.session != null) {
                    // requireActivity() throws IllegalStateException if the fragment has been
                    // detached by the time the click is handled.
                    SessionHolder.session.show(Remote169Fragment.this.requireActivity());
                    // onAdDismissedFullScreenContent() clears the session, then starts remfrag169. onAdFailedToShowFullScreenContent() does the same. onAdImpression, onAdShowedFullScreenContent
                    // and onAdClicked only log.
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80704622351500908L), StringDecoder.decode(-80704682481043052L));
                            // The slot is nulled before the activity is started, so a quick second
                            // click cannot show the same session again.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote169Fragment.this.e(), remfrag169.class);
                            Remote169Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-80704824214963820L), StringDecoder.decode(-80704884344505964L));
                            // The failure path mirrors the dismiss path, so the user reaches
                            // remfrag169 whether or not the session could be shown.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote169Fragment.this.e(), remfrag169.class);
                            Remote169Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdImpression() {
                            Log.d(StringDecoder.decode(-80705047553263212L), StringDecoder.decode(-80705107682805356L));
                        }

                        @Override
                        public final void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80705223646922348L), StringDecoder.decode(-80705283776464492L));
                        }

                        @Override
                        public final void onAdClicked() {
                            Log.d(StringDecoder.decode(-80704493502482028L), StringDecoder.decode(-80704553632024172L));
                        }
                    });
                } else {
                    // With no session in the slot, the launch is immediate.
                    Intent intent = new Intent(Remote169Fragment.this.e(), remfrag169.class);
                    Remote169Fragment.this.startActivity(intent);
                }
            }
        });
        return inflatedView;
    }
}
