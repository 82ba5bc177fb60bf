/*
 * Opens the remfrag255 activity from one image button, putting the full-screen content held in the
 * static SessionHolder.session in front of it when that field is set. A tap with a non-null
 * session calls show and registers a callback. Its dismissed and failed-to-show handlers null the
 * session and then start remfrag255, while the other three handlers only log. A tap with no
 * session starts remfrag255 at once. For example, once the content has been dismissed, a later tap
 * here or in any other remote fragment opens its screen with no content step.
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
import in.dorriza.www.denremotecontrol.remfrag255;

import strings.StringDecoder;

public class Remote255Fragment extends Fragment{

        /**
         * Builds the view and its listener each time the view is created. The listener reads
         * SessionHolder.session at tap time, so content stored after the view exists is still
         * picked up.
         */
        @Override
        public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

            // attachToRoot is false because the fragment host adds the returned view itself;
            // viewGroup only supplies layout params for the root.
            View view = layoutInflater.inflate(R.layout.remote255,viewGroup,false);
            ImageButton imageButton = view.findViewById(R.id.remote255);
            imageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // session is a static field shared by every remote fragment, so once onAdDismissedFullScreenContent or onAdFailedToShowFullScreenContent
                    // has cleared it, taps here go straight to remfrag255.
                    if (SessionHolder.session != null) {
                        // requireActivity throws IllegalStateException if the fragment has been
                        // detached by the time the tap is handled.
                        SessionHolder.session.show(requireActivity());
                        SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                            @Override
                            public final void onAdClicked() {
                                Log.d(StringDecoder.decode(-80792729310611052L), StringDecoder.decode(-80792789440153196L));
                            }

                            @Override
                            public final void onAdDismissedFullScreenContent() {
                                Log.d(StringDecoder.decode(-80792858159629932L), StringDecoder.decode(-80792918289172076L));
                                // This is the same reset as the failure handler below, so the user
                                // reaches remfrag255 whether the content closes normally or never
                                // appears.
                                SessionHolder.session = null;
                                Intent intent = new Intent(Remote255Fragment.this.e(), remfrag255.class);
                                Remote255Fragment.this.startActivity(intent);
                            }

                            @Override
                            public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                Log.e(StringDecoder.decode(-80793060023092844L), StringDecoder.decode(-80793120152634988L));
                                // Cleared, and the remote opens for this tap; the next tap
                                // takes the direct path.
                                SessionHolder.session = null;
                                Intent intent = new Intent(Remote255Fragment.this.e(), remfrag255.class);
                                Remote255Fragment.this.startActivity(intent);
                            }

                            @Override
                            public final void onAdImpression() {
                                Log.d(StringDecoder.decode(-80793283361392236L), StringDecoder.decode(-80793343490934380L));
                            }

                            @Override
                            public final void onAdShowedFullScreenContent() {
                                Log.d(StringDecoder.decode(-80793459455051372L), StringDecoder.decode(-80793519584593516L));
                            }
                        });
                    } else {
                        Intent intent = new Intent(e(), remfrag255.class);
                        startActivity(intent);
                    }
                }
            });
            return view;
        }


}
