/*
 * Opens the remfrag466 activity from a single image button, first showing the full-screen content
 * in the static SessionHolder.session when it is set. On such a tap, show is called and a callback
 * is registered. That callback nulls the session and starts remfrag466 when the content is
 * dismissed or fails to show, and it only logs other events. A tap with the session null starts
 * remfrag466 immediately. For example, the first tap after a session is stored shows the content,
 * and taps after its dismissal go straight to remfrag466.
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
import in.dorriza.www.denremotecontrol.remfrag466;

import strings.StringDecoder;

public class Remote466Fragment extends Fragment{

        /**
         * Builds the view and listener on each view creation; the listener reads
         * SessionHolder.session afresh on every tap.
         */
        @Override
        public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

            // attachToRoot is false because the fragment host attaches the view; viewGroup only
            // provides layout params.
            View view = layoutInflater.inflate(R.layout.remote466,viewGroup,false);
            ImageButton imageButton = view.findViewById(R.id.remote466);
            imageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // session is a static field shared by every remote fragment, so once onAdDismissedFullScreenContent or onAdFailedToShowFullScreenContent
                    // has cleared it, taps here go straight to remfrag466.
                    if (SessionHolder.session != null) {
                        // requireActivity throws IllegalStateException if the fragment is detached
                        // by the time the tap is handled.
                        SessionHolder.session.show(requireActivity());
                        SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                            @Override
                            public final void onAdClicked() {
                                Log.d(StringDecoder.decode(-81007804092925548L), StringDecoder.decode(-81007864222467692L));
                            }

                            @Override
                            public final void onAdDismissedFullScreenContent() {
                                Log.d(StringDecoder.decode(-81007932941944428L), StringDecoder.decode(-81007993071486572L));
                                // The session is nulled before startActivity, so it is already
                                // spent once remfrag466 runs; the failure handler does the same.
                                SessionHolder.session = null;
                                Intent intent = new Intent(Remote466Fragment.this.e(), remfrag466.class);
                                Remote466Fragment.this.startActivity(intent);
                            }

                            @Override
                            public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                // This failure is logged at error level, the four other events at
                                // debug.
                                Log.e(StringDecoder.decode(-81008134805407340L), StringDecoder.decode(-81008194934949484L));
                                // Cleared before navigating, so the next tap takes the direct path.
                                SessionHolder.session = null;
                                Intent intent = new Intent(Remote466Fragment.this.e(), remfrag466.class);
                                Remote466Fragment.this.startActivity(intent);
                            }

                            @Override
                            public final void onAdImpression() {
                                Log.d(StringDecoder.decode(-81008358143706732L), StringDecoder.decode(-81008418273248876L));
                            }

                            @Override
                            public final void onAdShowedFullScreenContent() {
                                Log.d(StringDecoder.decode(-81008534237365868L), StringDecoder.decode(-81008594366908012L));
                            }
                        });
                    } else {
                        // Direct path: with no session, remfrag466 starts without any content
                        // step.
                        Intent intent = new Intent(e(), remfrag466.class);
                        startActivity(intent);
                    }
                }
            });
            return view;
        }


}
