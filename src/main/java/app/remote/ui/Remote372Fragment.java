/*
 * Opens the remfrag372 activity from a single image button, showing the full-screen content in the
 * static SessionHolder.session first when it is set. With a session present, the tap calls show
 * and registers a callback. That callback nulls the session and starts remfrag372 on dismissal or
 * on a failure to show, and it only logs its other events. Without a session, the tap starts
 * remfrag372 at once. For example, after the content is closed once, every later tap in any remote
 * fragment skips it until something stores a new session.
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
import in.dorriza.www.denremotecontrol.remfrag372;

import strings.StringDecoder;

public class Remote372Fragment extends Fragment{

        /**
         * Returns the remote372 layout with its button wired. The two-way branch runs per tap, not
         * per view creation.
         */
        @Override
        public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

            // false for attachToRoot leaves attaching the returned view to the fragment host;
            // viewGroup only supplies layout params.
            View view = layoutInflater.inflate(R.layout.remote372,viewGroup,false);
            ImageButton imageButton = view.findViewById(R.id.remote372);
            imageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // session is a static field shared by every remote fragment, so once onAdDismissedFullScreenContent or onAdFailedToShowFullScreenContent
                    // has cleared it, taps here go straight to remfrag372.
                    if (SessionHolder.session != null) {
                        SessionHolder.session.show(requireActivity());

                        SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                            @Override
                            public final void onAdClicked() {
                                // Only logs, with tag and text from StringDecoder.decode, and
                                // leaves the session untouched.
                                Log.d(StringDecoder.decode(-80912215300785772L), StringDecoder.decode(-80912275430327916L));
                            }

                            @Override
                            public final void onAdDismissedFullScreenContent() {
                                Log.d(StringDecoder.decode(-80912344149804652L), StringDecoder.decode(-80912404279346796L));
                                // The session is cleared before startActivity, so the shared field
                                // is already null once remfrag372 is running.
                                SessionHolder.session = null;
                                Intent intent = new Intent(Remote372Fragment.this.e(), remfrag372.class);
                                Remote372Fragment.this.startActivity(intent);
                            }

                            @Override
                            public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                // Error-level logging sets this failure apart from the four
                                // debug-level events.
                                Log.e(StringDecoder.decode(-80912546013267564L), StringDecoder.decode(-80912606142809708L));
                                // Cleared before navigating, so the next tap takes the direct path.
                                SessionHolder.session = null;
                                Intent intent = new Intent(Remote372Fragment.this.e(), remfrag372.class);
                                Remote372Fragment.this.startActivity(intent);
                            }

                            @Override
                            public final void onAdImpression() {
                                Log.d(StringDecoder.decode(-80912769351566956L), StringDecoder.decode(-80912829481109100L));
                            }

                            @Override
                            public final void onAdShowedFullScreenContent() {
                                Log.d(StringDecoder.decode(-80912945445226092L), StringDecoder.decode(-80913005574768236L));
                            }
                        });
                    } else {
                        // No session is stored, so remfrag372 starts directly on this tap.
                        Intent intent = new Intent(e(), remfrag372.class);
                        startActivity(intent);
                    }
                }
            });
            return view;
        }


}
