/*
 * Opens the remfrag489 activity from one image button, with the full-screen content in the static
 * SessionHolder.session shown in front of it when that field is non-null. The tap shows the
 * content and registers a callback. Dismissal or failure to show clears the shared session and
 * starts remfrag489; clicks, impressions and the shown event only log. When the session is null,
 * the tap starts remfrag489 at once. Because the field is shared, clearing it here moves every
 * remote fragment onto the direct path.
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
import in.dorriza.www.denremotecontrol.remfrag489;

import strings.StringDecoder;

public class Remote489Fragment extends Fragment{

        /**
         * Returns the remote489 layout with its button wired. Which path a tap takes is decided
         * inside the listener.
         */
        @Override
        public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

            // attachToRoot is false since the fragment host attaches the returned view; viewGroup
            // only sets layout params.
            View view = layoutInflater.inflate(R.layout.remote489,viewGroup,false);
            ImageButton imageButton = view.findViewById(R.id.remote489);
            imageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // session is a static field shared by every remote fragment, so once onAdDismissedFullScreenContent or onAdFailedToShowFullScreenContent
                    // has cleared it, taps here go straight to remfrag489.
                    if (SessionHolder.session != null) {
                        // requireActivity throws IllegalStateException if the fragment has been
                        // detached when the tap arrives.
                        SessionHolder.session.show(requireActivity());
                        SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                            @Override
                            public final void onAdClicked() {
                                Log.d(StringDecoder.decode(-81030782167959148L), StringDecoder.decode(-81030842297501292L));
                            }

                            @Override
                            public final void onAdDismissedFullScreenContent() {
                                Log.d(StringDecoder.decode(-81030911016978028L), StringDecoder.decode(-81030971146520172L));
                                // This is the same reset as the failure handler, so remfrag489
                                // opens whether the content closes normally or fails to show.
                                SessionHolder.session = null;
                                Intent intent = new Intent(Remote489Fragment.this.e(), remfrag489.class);
                                Remote489Fragment.this.startActivity(intent);
                            }

                            @Override
                            public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                // This is logged at error level, unlike the debug-level logging of
                                // the other handlers.
                                Log.e(StringDecoder.decode(-81031112880440940L), StringDecoder.decode(-81031173009983084L));
                                // Cleared before navigating, so the next tap takes the direct path.
                                SessionHolder.session = null;
                                Intent intent = new Intent(Remote489Fragment.this.e(), remfrag489.class);
                                Remote489Fragment.this.startActivity(intent);
                            }

                            @Override
                            public final void onAdImpression() {
                                Log.d(StringDecoder.decode(-81031336218740332L), StringDecoder.decode(-81031396348282476L));
                            }

                            @Override
                            public final void onAdShowedFullScreenContent() {
                                Log.d(StringDecoder.decode(-81031512312399468L), StringDecoder.decode(-81031572441941612L));
                            }
                        });
                    } else {
                        // No session is stored, so remfrag489 opens directly on this tap.
                        Intent intent = new Intent(e(), remfrag489.class);
                        startActivity(intent);
                    }
                }
            });
            return view;
        }


}
