/*
 * Opens the remfrag279 activity from a single image button, first showing the full-screen content
 * in the static SessionHolder.session if that field is non-null. On such a tap the content is
 * shown and given a callback. Only the dismissed and failed-to-show handlers act: they null the
 * shared session and then start remfrag279, and the other handlers only log. With the session
 * null, the tap starts remfrag279 directly. Because the field is shared, a session spent here also
 * sends the next tap in any sibling remote fragment down the direct path.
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
import in.dorriza.www.denremotecontrol.remfrag279;

import strings.StringDecoder;

public class Remote279Fragment extends Fragment{

        /**
         * Returns the inflated remote279 layout with the button already wired; nothing is kept in
         * the fragment between calls.
         */
        @Override
        public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

            View view = layoutInflater.inflate(R.layout.remote279,viewGroup,false);
            // If the layout has no view with this id, the lookup returns null and the next line
            // throws NullPointerException.
            ImageButton imageButton = view.findViewById(R.id.remote279);
            imageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // session is a static field shared by every remote fragment, so once onAdDismissedFullScreenContent or onAdFailedToShowFullScreenContent
                    // has cleared it, taps here go straight to remfrag279.
                    if (SessionHolder.session != null) {
                        SessionHolder.session.show(requireActivity());
                        SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                            @Override
                            public final void onAdClicked() {
                                // The tag and text come from StringDecoder.decode of fixed
                                // constants; a click changes no session state.
                                Log.d(StringDecoder.decode(-80816626508645996L), StringDecoder.decode(-80816686638188140L));
                            }

                            @Override
                            public final void onAdDismissedFullScreenContent() {
                                Log.d(StringDecoder.decode(-80816755357664876L), StringDecoder.decode(-80816815487207020L));
                                // The session is cleared before startActivity, so it is already
                                // gone by the time remfrag279 is running.
                                SessionHolder.session = null;
                                Intent intent = new Intent(Remote279Fragment.this.e(), remfrag279.class);
                                Remote279Fragment.this.startActivity(intent);
                            }

                            @Override
                            public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                Log.e(StringDecoder.decode(-80816957221127788L), StringDecoder.decode(-80817017350669932L));
                                // Cleared, and the remote opens for this tap; the next tap
                                // takes the direct path.
                                SessionHolder.session = null;
                                Intent intent = new Intent(Remote279Fragment.this.e(), remfrag279.class);
                                Remote279Fragment.this.startActivity(intent);
                            }

                            @Override
                            public final void onAdImpression() {
                                Log.d(StringDecoder.decode(-80817180559427180L), StringDecoder.decode(-80817240688969324L));
                            }

                            @Override
                            public final void onAdShowedFullScreenContent() {
                                Log.d(StringDecoder.decode(-80817356653086316L), StringDecoder.decode(-80817416782628460L));
                            }
                        });
                    } else {
                        // Direct path: with no session, the first tap opens the remote with no
                        // content step in between.
                        Intent intent = new Intent(e(), remfrag279.class);
                        startActivity(intent);
                    }
                }
            });
            return view;
        }


}
