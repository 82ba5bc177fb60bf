/*
 * Inflates the remote154 layout and ties its image button to the remfrag154 activity, with a
 * pending full-screen session from the static SessionHolder.session field shown first. A tap with
 * a session present calls show with the host activity and then attaches a Mobile Ads
 * FullScreenContentCallback. The dismissal and failed-to-show handlers null the shared field and
 * then start remfrag154, while the shown and clicked handlers only log. If the field is null, the
 * tap starts remfrag154 at once. The other remote fragments in this package clear the same field.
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
import in.dorriza.www.denremotecontrol.remfrag154;
import strings.StringDecoder;

public class Remote154Fragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // With attachToRoot false, the fragment manager adds the view to container, and the
        // returned value is the inflated layout root.
        View root = inflater.inflate(R.layout.remote154, container, false);
        // This assumes remote154 exists in the layout as an ImageButton; a missing id gives null
        // here, and the next line would then fail.
        final ImageButton remotebut = root.findViewById(R.id.remote154);
        remotebut.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Show the pending session first; the remote opens once it is closed.
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(getActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {

                        public void onAdLoaded() {
                            Log.d(StringDecoder.decode(-80689787534460524L)
                                    , StringDecoder.decode(-80689847664002668L));
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-80690118246942316L)
                                    , StringDecoder.decode(-80690178376484460L));
                            // Clearing the field sends the next tap to the else branch. A failed
                            // load opens remfrag154 directly.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag154.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80689916383479404L)
                                    , StringDecoder.decode(-80689976513021548L));
                            // Nulling the field first means the next tap after returning skips the
                            // session path and opens remfrag154 directly.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag154.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80690341585241708L)
                                    , StringDecoder.decode(-80690401714783852L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-80690517678900844L)
                                    , StringDecoder.decode(-80690577808442988L));
                        }
                    });
                } else {
                    // The direct path starts the remote without any show step or callback.
                    Intent intent = new Intent(getContext(), remfrag154.class);
                    startActivity(intent);
                }
            }
        });
        return root;
    }
}
