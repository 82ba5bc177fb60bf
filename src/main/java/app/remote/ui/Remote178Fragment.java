/*
 * Inflates the remote178 layout and makes its image button start the remfrag178 activity, showing
 * a pending full-screen session from the static SessionHolder.session field beforehand. When a
 * session exists, the tap shows it over the host activity and then sets a Mobile Ads
 * FullScreenContentCallback on it. Both the dismissed handler and the failed-to-show handler null
 * the shared field and then launch remfrag178, while the remaining handlers only log. When the
 * field is null, the tap launches remfrag178 directly. The other remote fragments in this package
 * share the same static field.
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
import in.dorriza.www.denremotecontrol.remfrag178;
import strings.StringDecoder;

public class Remote178Fragment extends androidx.fragment.app.Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager does the attaching; true would add
        // the view to container early, and inflate would return container.
        View root = inflater.inflate(R.layout.remote178, container, false);
        // Needs an ImageButton with id remote178 in the inflated layout, or the listener
        // registration below throws NullPointerException.
        final ImageButton remotebut = root.findViewById(R.id.remote178);
        remotebut.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Show the pending session first; the remote opens once it is closed.
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(getActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {

                        public void onAdLoaded() {
                            Log.d(StringDecoder.decode(-80713684732495468L)
                                    , StringDecoder.decode(-80713744862037612L));
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-80714015444977260L)
                                    , StringDecoder.decode(-80714075574519404L));
                            // Clearing the field sends the next tap to the else branch. A failed
                            // load opens remfrag178 directly.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag178.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80713813581514348L)
                                    , StringDecoder.decode(-80713873711056492L));
                            // The field is emptied before starting the activity, so coming back
                            // and tapping again bypasses the session and takes the else branch.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag178.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80714238783276652L)
                                    , StringDecoder.decode(-80714298912818796L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-80714414876935788L)
                                    , StringDecoder.decode(-80714475006477932L));
                        }
                    });
                } else {
                    // No pending session: remfrag178 opens immediately through an explicit Intent.
                    Intent intent = new Intent(getContext(), remfrag178.class);
                    startActivity(intent);
                }
            }
        });
        return root;
    }
}
