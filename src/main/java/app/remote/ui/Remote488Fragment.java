/*
 * Inflates the remote488 layout and gives its ImageButton a listener that opens the remfrag488
 * activity, showing first the full-screen ad held in the static SessionHolder.session when there
 * is one. A FullScreenContentCallback on that ad starts the activity once the ad is dismissed or
 * fails to show. Both of those callbacks null the shared field, so after either one each fragment
 * reading it opens its activity directly.
 */
package app.remote.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag488;

import androidx.fragment.app.Fragment;
import com.google.android.gms.ads.FullScreenContentCallback;
import decoder.StringDecoder;

public class Remote488Fragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot stays false since the fragment manager adds the returned view to container;
        // true would parent it too soon.
        View root = inflater.inflate(R.layout.remote488, container, false);
        ((ImageButton) root.findViewById(R.id.remote488)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While an ad is held this branch starts no activity; remfrag488 opens only from
                // the dismissed or failed callback below.
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(getActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(
                                    -81029991893976684L
                            ), StringDecoder.decode(
                                    -81030052023518828L
                            ));
                            // Setting the field to null before navigating lets the next tap, after
                            // the user returns, find no ad and take the else branch instead of
                            // showing this object again.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag488.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdClicked() {
                            // Logging only; an ad click neither navigates nor clears the session,
                            // so opening the activity still waits for dismissal.
                            Log.d(StringDecoder.decode(
                                    -81029863044957804L
                            ), StringDecoder.decode(
                                    -81029923174499948L
                            ));
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // Logged at error level, while the other callbacks log at debug level.
                            Log.e(StringDecoder.decode(
                                    -81030193757439596L
                            ), StringDecoder.decode(
                                    -81030253886981740L
                            ));
                            // Clears the session and opens remfrag488, so the tap still leads there
                            // and the next tap goes the direct way.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag488.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Logging only; the session stays set while the ad is visible and is
                            // cleared at dismissal or failure.
                            Log.d(StringDecoder.decode(
                                    -81030593189398124L
                            ), StringDecoder.decode(
                                    -81030653318940268L
                            ));
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(StringDecoder.decode(
                                    -81030417095738988L
                            ), StringDecoder.decode(
                                    -81030477225281132L
                            ));
                        }
                    });
                } else {
                    // No ad held, so the tap starts remfrag488 right away through an explicit
                    // Intent naming its class.
                    Intent intent = new Intent(getContext(), remfrag488.class);
                    startActivity(intent);
                }
            }
        });
        return root;

    }
}
