/*
 * Opens the remfrag325 activity from a single image button. When the static SessionHolder.session
 * is non-null, the tap shows that full-screen content and then waits for its callback before
 * opening the screen. The dismissed and failed-to-show handlers both null the shared session and
 * start remfrag325; clicks, impressions and the shown event only log. A tap made while the session
 * is null starts remfrag325 immediately. For example, with a session stored, the first tap shows
 * the content, and after it closes the second tap goes straight to remfrag325.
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
import in.dorriza.www.denremotecontrol.remfrag325;

import strings.StringDecoder;

public class Remote325Fragment extends Fragment{

        /**
         * Wires a fresh listener to the inflated layout each time the view is created; the
         * listener decides between the two paths on every tap.
         */
        @Override
        public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

            View view = layoutInflater.inflate(R.layout.remote325,viewGroup,false);
            // A missing remote325 id gives null here, and setOnClickListener on the next line then
            // throws NullPointerException.
            ImageButton imageButton = view.findViewById(R.id.remote325);
            imageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // session is a static field shared by every remote fragment, so once onAdDismissedFullScreenContent or onAdFailedToShowFullScreenContent
                    // has cleared it, taps here go straight to remfrag325.
                    if (SessionHolder.session != null) {
                        SessionHolder.session.show(requireActivity());
                        SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                            @Override
                            public final void onAdClicked() {
                                // Only logs, using tags and text produced by StringDecoder.decode;
                                // the session stays set while the content is still up.
                                Log.d(StringDecoder.decode(-80864420904715884L), StringDecoder.decode(-80864481034258028L));
                            }

                            @Override
                            public final void onAdDismissedFullScreenContent() {
                                Log.d(StringDecoder.decode(-80864549753734764L), StringDecoder.decode(-80864609883276908L));
                                // Nulling comes before navigation, so remfrag325 opens with the
                                // shared session already spent.
                                SessionHolder.session = null;
                                Intent intent = new Intent(Remote325Fragment.this.e(), remfrag325.class);
                                Remote325Fragment.this.startActivity(intent);
                            }

                            @Override
                            public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                // This is logged at error level, unlike the other four handlers,
                                // which log at debug.
                                Log.e(StringDecoder.decode(-80864751617197676L), StringDecoder.decode(-80864811746739820L));
                                // Cleared before navigating, so the next tap takes the direct path.
                                SessionHolder.session = null;
                                Intent intent = new Intent(Remote325Fragment.this.e(), remfrag325.class);
                                Remote325Fragment.this.startActivity(intent);
                            }

                            @Override
                            public final void onAdImpression() {
                                Log.d(StringDecoder.decode(-80864974955497068L), StringDecoder.decode(-80865035085039212L));
                            }

                            @Override
                            public final void onAdShowedFullScreenContent() {
                                Log.d(StringDecoder.decode(-80865151049156204L), StringDecoder.decode(-80865211178698348L));
                            }
                        });
                    } else {
                        // No session is stored, so the remote screen opens with no content step.
                        Intent intent = new Intent(e(), remfrag325.class);
                        startActivity(intent);
                    }
                }
            });
            return view;
        }


}
