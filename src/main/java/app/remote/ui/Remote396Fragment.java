/*
 * Opens the remfrag396 activity from one image button, putting the full-screen content from the
 * static SessionHolder.session in front of it when that field is non-null. The tap shows the
 * content and attaches a callback. On dismissal or on a failure to show, the callback nulls the
 * shared session and starts remfrag396; on the other events it only logs. A tap with the session
 * null starts remfrag396 at once. Because the field is shared, a session spent here leaves sibling
 * remote fragments on their direct path.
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
import in.dorriza.www.denremotecontrol.remfrag396;

import strings.StringDecoder;

 public class Remote396Fragment extends Fragment {

        /**
         * Inflates remote396 and binds the listener each time the view is created. The listener
         * reads the shared session at tap time.
         */
        @Override
        public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

            // attachToRoot is false because the fragment host attaches the view; viewGroup only
            // sets the root's layout params.
            View view = layoutInflater.inflate(R.layout.remote396,viewGroup,false);

            // The explicit cast throws ClassCastException if this id belongs to a view that is not
            // an ImageButton; a missing id gives null instead.
            ImageButton imageButton = (ImageButton)view.findViewById(R.id.remote396);
            imageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // session is a static field shared by every remote fragment, so once onAdDismissedFullScreenContent or onAdFailedToShowFullScreenContent
                    // has cleared it, taps here go straight to remfrag396.
                    if  (SessionHolder.session != null) {
                        // requireActivity throws IllegalStateException if the fragment is detached
                        // when the tap is handled.
                        SessionHolder.session.show(requireActivity());
                        SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                            @Override
                            public final void onAdClicked() {
                                Log.d(StringDecoder.decode(-80936112498820716L), StringDecoder.decode(-80936172628362860L));
                            }

                            @Override
                            public final void onAdDismissedFullScreenContent() {
                                Log.d(StringDecoder.decode(-80936241347839596L), StringDecoder.decode(-80936301477381740L));
                                // This is the same reset as the failure handler, so remfrag396
                                // opens whether the content closes normally or never appears.
                                SessionHolder.session = null;
                                Intent intent = new Intent(Remote396Fragment.this.e(), remfrag396.class);
                                Remote396Fragment.this.startActivity(intent);
                            }

                            @Override
                            public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                // This is logged at error level, unlike the four debug-level
                                // handlers.
                                Log.e(StringDecoder.decode(-80936443211302508L), StringDecoder.decode(-80936503340844652L));
                                // Cleared before navigating, so the next tap takes the direct path.
                                SessionHolder.session = null;
                                Intent intent = new Intent(Remote396Fragment.this.e(), remfrag396.class);
                                Remote396Fragment.this.startActivity(intent);
                            }

                            @Override
                            public final void onAdImpression() {
                                Log.d(StringDecoder.decode(-80936666549601900L), StringDecoder.decode(-80936726679144044L));
                            }

                            @Override
                            public final void onAdShowedFullScreenContent() {
                                Log.d(StringDecoder.decode(-80936842643261036L), StringDecoder.decode(-80936902772803180L));
                            }
                        });
                    } else {
                        // With no session, the tap opens remfrag396 directly.
                        Intent intent = new Intent(e(), remfrag396.class);
                        startActivity(intent);
                    }
                }
            });
            return view;
        }


}
