/*
 * Inflates the remote200 layout and binds its image button to start the remfrag200 activity,
 * passing first through any full-screen session held in the static SessionHolder.session field.
 * With a session present, a tap shows it over the host activity and registers a Mobile Ads
 * FullScreenContentCallback. The dismissed and failed-to-show handlers each null the shared field
 * and then start remfrag200, and the other handlers only log. A null field makes the tap open
 * remfrag200 at once. The other remote fragments in this package read and clear the same field.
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
import in.dorriza.www.denremotecontrol.remfrag200;
import strings.StringDecoder;

public class Remote200Fragment extends androidx.fragment.app.Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot false leaves attaching to the fragment manager and makes inflate return the
        // inflated root view, not container.
        View root = inflater.inflate(R.layout.remote200, container, false);
        // The remote200 id must name an ImageButton in this layout; a missing view returns null
        // here, and the next line would then throw.
        final ImageButton remotebut = root.findViewById(R.id.remote200);
        remotebut.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Show the pending session first; the remote opens once it is closed.
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(getActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {

                        public void onAdLoaded() {
                            Log.d(StringDecoder.decode(-80737581930530412L)
                                    , StringDecoder.decode(-80737642060072556L));
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-80737912643012204L)
                                    , StringDecoder.decode(-80737972772554348L));
                            // Clearing the field sends the next tap to the else branch. A failed
                            // load opens remfrag200 directly.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag200.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80737710779549292L)
                                    , StringDecoder.decode(-80737770909091436L));
                            // Clearing the field before navigating makes the next tap on return go
                            // straight to remfrag200 instead of showing the spent session again.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag200.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80738135981311596L)
                                    , StringDecoder.decode(-80738196110853740L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-80738312074970732L)
                                    , StringDecoder.decode(-80738372204512876L));
                        }
                    });
                } else {
                    // Nothing is pending, so the remote starts directly and no callback is set.
                    Intent intent = new Intent(getContext(), remfrag200.class);
                    startActivity(intent);
                }
            }
        });
        return root;
    }
}
