/*
 * Inflates the remotew2 layout and makes its image button open the remfragw2 activity, first
 * showing any full-screen session held in the static SessionHolder.session field. If a session is
 * present, a tap shows it over the host activity and then attaches a Mobile Ads
 * FullScreenContentCallback. The dismissed and failed-to-show handlers both null the shared field
 * and then start remfragw2, while the shown and clicked handlers only log. A null field makes the
 * tap start remfragw2 directly. The numbered remote fragments in this package read and clear the
 * same static field.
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
import in.dorriza.www.denremotecontrol.remfragw2;
import strings.StringDecoder;

public class RemoteW2Fragment extends androidx.fragment.app.Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container, so inflate returns the inflated root itself.
        View root = inflater.inflate(R.layout.remotew2, container, false);
        // Relies on an ImageButton with id remotew2 in this layout; a missing view gives null, and
        // the listener call below throws.
        final ImageButton remotebut = root.findViewById(R.id.remotew2);
        remotebut.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Show the pending session first; the remote opens once it is closed.
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(getActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {

                        public void onAdLoaded() {
                            Log.d(StringDecoder.decode(-81164055003154028L)
                                    , StringDecoder.decode(-81164115132696172L));
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81164385715635820L)
                                    , StringDecoder.decode(-81164445845177964L));
                            // Clearing the field sends the next tap to the else branch. A failed
                            // show still opens remfragw2 from here.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfragw2.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81164183852172908L)
                                    , StringDecoder.decode(-81164243981715052L));
                            // Clearing the field before the activity starts means a later tap on
                            // this screen opens remfragw2 directly instead of showing the used
                            // session again.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfragw2.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81164609053935212L)
                                    , StringDecoder.decode(-81164669183477356L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-81164785147594348L)
                                    , StringDecoder.decode(-81164845277136492L));
                        }
                    });
                } else {
                    // No session is waiting, so remfragw2 opens immediately and no callback is
                    // registered.
                    Intent intent = new Intent(getContext(), remfragw2.class);
                    startActivity(intent);
                }
            }
        });
        return root;
    }
}
