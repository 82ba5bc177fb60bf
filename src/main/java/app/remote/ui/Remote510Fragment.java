/*
 * Inflates the remote510 layout and wires its ImageButton to open the remfrag510 activity, first
 * showing the full-screen ad in the static SessionHolder.session when one is held. The
 * FullScreenContentCallback registered on the ad starts the activity when the ad is dismissed or
 * fails to show. Both of those callbacks reset the shared field to null, so afterwards this
 * fragment and every other one that reads the field go straight to their activity.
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
import in.dorriza.www.denremotecontrol.remfrag510;

import androidx.fragment.app.Fragment;
import com.google.android.gms.ads.FullScreenContentCallback;
import decoder.StringDecoder;

public class Remote510Fragment extends androidx.fragment.app.Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; true would attach it a second time.
        View root = inflater.inflate(R.layout.remote510, container, false);
        ((ImageButton) root.findViewById(R.id.remote510)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If an ad is held nothing is started in this branch; remfrag510 opens only from
                // the dismissed or failed callback.
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(getActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(
                                    -81053889092011628L
                            ), StringDecoder.decode(
                                    -81053949221553772L
                            ));
                            // Nulled ahead of startActivity, so after returning to this screen the
                            // next tap sees no ad and uses the else branch instead of showing this
                            // same object again.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag510.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdClicked() {
                            // Only logs; an ad click leaves the session in place and does not
                            // navigate, which waits for dismissal.
                            Log.d(StringDecoder.decode(
                                    -81053760242992748L
                            ), StringDecoder.decode(
                                    -81053820372534892L
                            ));
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // Error level, unlike the debug logging in the other callbacks.
                            Log.e(StringDecoder.decode(
                                    -81054090955474540L
                            ), StringDecoder.decode(
                                    -81054151085016684L
                            ));
                            // Clears the session and opens remfrag510, so the tap still leads there
                            // and the next tap goes the direct way.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag510.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Only logs; the session is kept while the ad is on screen and is
                            // cleared only when it is dismissed or fails.
                            Log.d(StringDecoder.decode(
                                    -81054490387433068L
                            ), StringDecoder.decode(
                                    -81054550516975212L
                            ));
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(StringDecoder.decode(
                                    -81054314293773932L
                            ), StringDecoder.decode(
                                    -81054374423316076L
                            ));
                        }
                    });
                } else {
                    // Without a held ad the tap opens remfrag510 immediately through an explicit
                    // Intent for that class.
                    Intent intent = new Intent(getContext(), remfrag510.class);
                    startActivity(intent);
                }
            }
        });
        return root;

    }
}
