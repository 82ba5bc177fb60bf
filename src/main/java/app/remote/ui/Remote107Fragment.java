/*
 * Inflates the remote107 layout and makes its single image button open the remfrag107 activity,
 * first showing any pending full-screen session held in the static SessionHolder.session field.
 * When a session is present, a tap calls show on it over the host activity and attaches a Mobile
 * Ads FullScreenContentCallback. The dismissed and failed-to-show handlers both null the shared
 * field and then start remfrag107, while the other handlers only log. With no session, the tap
 * starts remfrag107 directly. The other remote fragments in this package read and clear the same
 * static field.
 */
package app.remote.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.FullScreenContentCallback;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag107;
import strings.StringDecoder;

public class Remote107Fragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself, so inflate returns the inflated root and not container.
        View root = inflater.inflate(R.layout.remote107, container, false);
        // The layout must hold an ImageButton with id remote107; otherwise findViewById yields
        // null and setOnClickListener throws.
        final ImageButton remotebut = root.findViewById(R.id.remote107);
        remotebut.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Show the pending session first; the remote opens once it is closed.
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(getActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {

                        public void onAdLoaded() {
                            Log.d(StringDecoder.decode(-80641993138390636L)
                                    , StringDecoder.decode(-80642053267932780L));
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-80642323850872428L)
                                    , StringDecoder.decode(-80642383980414572L));
                            // Clearing the field sends the next tap to the else branch. A failed
                            // load opens remfrag107 directly.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag107.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80642121987409516L)
                                    , StringDecoder.decode(-80642182116951660L));
                            // The field is nulled before the activity starts, so returning to this
                            // screen and tapping again takes the else branch instead of showing
                            // the same session again.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag107.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80642547189171820L)
                                    , StringDecoder.decode(-80642607318713964L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-80642723282830956L)
                                    , StringDecoder.decode(-80642783412373100L));
                        }
                    });
                } else {
                    // No session is pending, so the remote opens at once without any callback.
                    Intent intent = new Intent(getContext(), remfrag107.class);
                    startActivity(intent);
                }
            }
        });
        return root;
    }
}
