/*
 * Opens the remfrag301 activity from one image button, passing through the full-screen content in
 * the static SessionHolder.session when that field is set. A tap with a session calls show and
 * attaches a callback. On dismissal, or on a failure to show, the callback nulls the session and
 * starts remfrag301; on click, impression or show it only logs. A tap with no session starts
 * remfrag301 immediately. Both routes end by starting remfrag301; they differ only in whether the
 * content is shown first.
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
import in.dorriza.www.denremotecontrol.remfrag301;

import strings.StringDecoder;

public class Remote301Fragment extends Fragment{

        /**
         * Inflates remote301 and attaches the listener. The session check runs inside the listener
         * rather than here, so its outcome can change from one tap to the next.
         */
        @Override
        public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

            // Passing false for attachToRoot leaves attaching to the fragment host; viewGroup only
            // sets the layout params of the root.
            View view = layoutInflater.inflate(R.layout.remote301,viewGroup,false);
            ImageButton imageButton = view.findViewById(R.id.remote301);
            imageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // session is a static field shared by every remote fragment, so once onAdDismissedFullScreenContent or onAdFailedToShowFullScreenContent
                    // has cleared it, taps here go straight to remfrag301.
                    if (SessionHolder.session != null) {
                        // The content is shown over the host activity; requireActivity throws
                        // IllegalStateException if the fragment is detached when the tap arrives.
                        SessionHolder.session.show(requireActivity());
                        SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                            @Override
                            public final void onAdClicked() {
                                Log.d(StringDecoder.decode(-80840523706680940L), StringDecoder.decode(-80840583836223084L));
                            }

                            @Override
                            public final void onAdDismissedFullScreenContent() {
                                Log.d(StringDecoder.decode(-80840652555699820L), StringDecoder.decode(-80840712685241964L));
                                // This is the normal close of the content. The reset mirrors the
                                // failure handler, so the remote opens either way.
                                SessionHolder.session = null;
                                Intent intent = new Intent(Remote301Fragment.this.e(), remfrag301.class);
                                Remote301Fragment.this.startActivity(intent);
                            }

                            @Override
                            public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                Log.e(StringDecoder.decode(-80840854419162732L), StringDecoder.decode(-80840914548704876L));
                                // Cleared before navigating, so the next tap takes the direct path.
                                SessionHolder.session = null;
                                Intent intent = new Intent(Remote301Fragment.this.e(), remfrag301.class);
                                Remote301Fragment.this.startActivity(intent);
                            }

                            @Override
                            public final void onAdImpression() {
                                Log.d(StringDecoder.decode(-80841077757462124L), StringDecoder.decode(-80841137887004268L));
                            }

                            @Override
                            public final void onAdShowedFullScreenContent() {
                                Log.d(StringDecoder.decode(-80841253851121260L), StringDecoder.decode(-80841313980663404L));
                            }
                        });
                    } else {
                        // With no session, remfrag301 starts on this same tap.
                        Intent intent = new Intent(e(), remfrag301.class);
                        startActivity(intent);
                    }
                }
            });
            return view;
        }


}
