/*
 * Opens the remfrag349 activity from one image button, first showing the full-screen content kept
 * in the static SessionHolder.session whenever that field holds a value. On such a tap the content
 * is shown and handed a callback. Its dismissed and failed-to-show handlers clear the shared
 * session and then start remfrag349. When the field is null, the tap starts remfrag349 straight
 * away. Since every remote fragment reads the same field, the content spent on a tap here is no
 * longer there for a tap in any other remote fragment.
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
import in.dorriza.www.denremotecontrol.remfrag349;

import strings.StringDecoder;

public class Remote349Fragment extends Fragment{

        /**
         * Inflates remote349 and installs the tap listener each time the view is built. The
         * listener checks SessionHolder.session only when tapped, so a session stored after
         * creation still takes effect.
         */
        @Override
        public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

            // attachToRoot is false since the fragment host attaches the returned view; viewGroup
            // only provides layout params for the root.
            View view = layoutInflater.inflate(R.layout.remote349,viewGroup,false);
                // A layout without this id returns null, and setOnClickListener would then throw
                // NullPointerException.
                ImageButton imageButton = view.findViewById(R.id.remote349);
                imageButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // session is a static field shared by every remote fragment, so once A or
                        // onAdFailedToShowFullScreenContent has cleared it, taps here go straight to remfrag349.
                        if (SessionHolder.session != null) {
                            // requireActivity throws IllegalStateException if the fragment is no
                            // longer attached when the tap is processed.
                            SessionHolder.session.show(requireActivity());
                            SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                                // onAdClicked, onAdImpression and onAdShowedFullScreenContent only log and leave the session in place.
                                @Override
                                public final void onAdClicked() {
                                    Log.d(StringDecoder.decode(-80888318102750828L), StringDecoder.decode(-80888378232292972L));
                                }

                                @Override
                                public final void onAdDismissedFullScreenContent() {
                                    Log.d(StringDecoder.decode(-80888446951769708L), StringDecoder.decode(-80888507081311852L));
                                    // This mirrors the failure handler: the shared session is
                                    // spent and remfrag349 opens after the content closes
                                    // normally.
                                    SessionHolder.session = null;
                                    Intent intent = new Intent(Remote349Fragment.this.e(), remfrag349.class);
                                    Remote349Fragment.this.startActivity(intent);
                                }

                                @Override
                                public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                    // This is logged at error level, while the other handlers log
                                    // at debug.
                                    Log.e(StringDecoder.decode(-80888648815232620L), StringDecoder.decode(-80888708944774764L));
                                    // Cleared before navigating, so the next tap
                                    // takes the direct path.
                                    SessionHolder.session = null;
                                    Intent intent = new Intent(Remote349Fragment.this.e(), remfrag349.class);
                                    Remote349Fragment.this.startActivity(intent);
                                }

                                @Override
                                public final void onAdImpression() {
                                    Log.d(StringDecoder.decode(-80888872153532012L), StringDecoder.decode(-80888932283074156L));
                                }

                                @Override
                                public final void onAdShowedFullScreenContent() {
                                    Log.d(StringDecoder.decode(-80889048247191148L), StringDecoder.decode(-80889108376733292L));
                                }
                            });
                        } else {
                            // Direct path: there is no stored session, so the remote opens on the
                            // first tap.
                            Intent intent = new Intent(e(), remfrag349.class);
                            startActivity(intent);
                        }
                    }
                });
            return view;
            }


}
