/*
 * Opens the remfrag442 activity from one image button, showing the full-screen content in the
 * static SessionHolder.session first when that field is non-null. The tap calls show and attaches
 * a callback. Only its dismissed and failed-to-show handlers change anything: they clear the
 * shared session and start remfrag442, while the other handlers log. With no session, the tap
 * starts remfrag442 directly. A session cleared here is also gone for every other remote fragment,
 * which then takes its direct path.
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
import in.dorriza.www.denremotecontrol.remfrag442;

import strings.StringDecoder;

/**
 * The fully qualified name is the same androidx Fragment that is imported, so behaviour matches
 * the sibling remote fragments.
 */
public class Remote442Fragment extends androidx.fragment.app.Fragment {

        /**
         * Inflates remote442 and binds the listener each time the view is created. The session is
         * checked per tap, not here.
         */
        @Override
        public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

            View view = layoutInflater.inflate(R.layout.remote442,viewGroup,false);
            // A missing remote442 id yields null here, and the next line then throws
            // NullPointerException.
            ImageButton imageButton = view.findViewById(R.id.remote442);
            imageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // session is a static field shared by every remote fragment, so once onAdDismissedFullScreenContent or onAdFailedToShowFullScreenContent
                    // has cleared it, taps here go straight to remfrag442.
                    if (SessionHolder.session != null) {
                        // requireActivity throws IllegalStateException if the fragment is detached
                        // when the tap is processed.
                        SessionHolder.session.show(requireActivity());
                        SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                            @Override
                            public final void onAdClicked() {
                                Log.d(StringDecoder.decode(-80983906894890604L), StringDecoder.decode(-80983967024432748L));
                            }

                            @Override
                            public final void onAdDismissedFullScreenContent() {
                                Log.d(StringDecoder.decode(-80984035743909484L), StringDecoder.decode(-80984095873451628L));
                                // This matches the failure handler, so remfrag442 opens after a
                                // normal close as well.
                                SessionHolder.session = null;
                                Intent intent = new Intent(Remote442Fragment.this.e(), remfrag442.class);
                                Remote442Fragment.this.startActivity(intent);
                            }

                            @Override
                            public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                // This is logged at error level, while the other four handlers log
                                // at debug.
                                Log.e(StringDecoder.decode(-80984237607372396L), StringDecoder.decode(-80984297736914540L));
                                // Cleared before navigating, so the next tap takes the direct path.
                                SessionHolder.session = null;
                                Intent intent = new Intent(Remote442Fragment.this.e(), remfrag442.class);
                                Remote442Fragment.this.startActivity(intent);
                            }

                            @Override
                            public final void onAdImpression() {
                                Log.d(StringDecoder.decode(-80984460945671788L), StringDecoder.decode(-80984521075213932L));
                            }

                            @Override
                            public final void onAdShowedFullScreenContent() {
                                Log.d(StringDecoder.decode(-80984637039330924L), StringDecoder.decode(-80984697168873068L));
                            }
                        });
                    } else {
                        // No session is stored, so the remote opens on this same tap.
                        Intent intent = new Intent(e(), remfrag442.class);
                        startActivity(intent);
                    }
                }
            });
            return view;
        }


}
