/*
 * Inflates the remote80 layout and wires its image button to open the remfrag80 activity, showing
 * any full-screen session pending in the static SessionHolder.session field first. A tap with a
 * session calls show over the host activity and attaches a Mobile Ads FullScreenContentCallback to
 * it. Only dismissal and failure-to-show move on: each nulls the shared field and then starts
 * remfrag80, while the other handlers only log decoded strings. With the field null, the tap
 * starts remfrag80 directly. The other remote fragments in this package share the same static
 * field.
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
import in.dorriza.www.denremotecontrol.remfrag80;
import strings.StringDecoder;

public class Remote80Fragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Because attachToRoot is false, the fragment manager attaches the view later, and inflate
        // returns the new root rather than container.
        View root = inflater.inflate(R.layout.remote80, container, false);
        // The layout must contain an ImageButton with id remote80; otherwise this is null, and
        // setOnClickListener throws.
        final ImageButton remotebut = root.findViewById(R.id.remote80);
        remotebut.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Show the pending session first; the remote opens once it is closed.
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(getActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {

                        public void onAdLoaded() {
                            Log.d(StringDecoder.decode(-81141076928120428L)
                                    , StringDecoder.decode(-81141137057662572L));
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81141407640602220L)
                                    , StringDecoder.decode(-81141467770144364L));
                            // Clearing the field sends the next tap to the else branch. A failed
                            // load opens remfrag80 directly.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag80.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81141205777139308L)
                                    , StringDecoder.decode(-81141265906681452L));
                            // The field is nulled ahead of navigation, so a repeat tap after
                            // returning takes the else branch and skips the session.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag80.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81141630978901612L)
                                    , StringDecoder.decode(-81141691108443756L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-81141807072560748L)
                                    , StringDecoder.decode(-81141867202102892L));
                        }
                    });
                } else {
                    // With no session pending, remfrag80 is started at once with no callback.
                    Intent intent = new Intent(getContext(), remfrag80.class);
                    startActivity(intent);
                }
            }
        });
        return root;
    }
}
