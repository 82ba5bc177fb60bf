/*
 * Inflates the remote130 layout and wires its image button to start the remfrag130 activity,
 * routing the tap through the static SessionHolder.session field when it holds a session. In that
 * case the tap shows the session over the host activity and registers a Mobile Ads
 * FullScreenContentCallback on it. Only the dismissed and failed-to-show callbacks navigate: each
 * one nulls the shared field and then starts remfrag130, while the rest just log decoded strings.
 * An empty field sends the tap straight to remfrag130. The other remote fragments in this package
 * share the same field.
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
import in.dorriza.www.denremotecontrol.remfrag130;
import strings.StringDecoder;

public class Remote130Fragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false for attachToRoot leaves attaching to the fragment manager, and inflate
        // returns the new view rather than container.
        View root = inflater.inflate(R.layout.remote130, container, false);
        // The cast-free assignment relies on the view with id remote130 being an ImageButton, and
        // the view must exist or the listener call throws NullPointerException.
        final ImageButton remotebut = root.findViewById(R.id.remote130);
        remotebut.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Show the pending session first; the remote opens once it is closed.
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(getActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {

                        public void onAdLoaded() {
                            Log.d(StringDecoder.decode(-80665890336425580L)
                                    , StringDecoder.decode(-80665950465967724L));
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-80666221048907372L)
                                    , StringDecoder.decode(-80666281178449516L));
                            // Clearing the field sends the next tap to the else branch. A failed
                            // load opens remfrag130 from here.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag130.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80666019185444460L)
                                    , StringDecoder.decode(-80666079314986604L));
                            // The field is cleared before navigating, so a later tap on this
                            // button goes directly to remfrag130 instead of reusing the finished
                            // session.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag130.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80666444387206764L)
                                    , StringDecoder.decode(-80666504516748908L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-80666620480865900L)
                                    , StringDecoder.decode(-80666680610408044L));
                        }
                    });
                } else {
                    // With nothing pending, the remote starts immediately and no callback is
                    // registered.
                    Intent intent = new Intent(getContext(), remfrag130.class);
                    startActivity(intent);
                }
            }
        });
        return root;
    }
}
