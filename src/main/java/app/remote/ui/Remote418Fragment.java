/*
 * Inflates the remote418 layout and gives its ImageButton a listener that opens the remfrag418
 * activity, first showing the full-screen ad held in the static SessionHolder.session if there is
 * one. The FullScreenContentCallback set on that ad opens the activity when the ad is dismissed or
 * fails to show. Both of those paths null the shared field, so after either one every fragment
 * that reads it takes the direct path.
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
import in.dorriza.www.denremotecontrol.remfrag418;

import androidx.fragment.app.Fragment;
import com.google.android.gms.ads.FullScreenContentCallback;
import decoder.StringDecoder;

public class Remote418Fragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; true would give the view a parent too early.
        View root = inflater.inflate(R.layout.remote418, container, false);
        ((ImageButton) root.findViewById(R.id.remote418)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When an ad is held this branch starts nothing itself; remfrag418 opens only from
                // the dismissed or failed callback below.
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(getActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(
                                    -80959219422873196L
                            ), StringDecoder.decode(
                                    -80959279552415340L
                            ));
                            // Nulled before startActivity, so when the user comes back the next
                            // tap finds no ad and takes the else branch instead of showing this
                            // same object again.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag418.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdClicked() {
                            // Only logs; a click on the ad neither clears the session nor
                            // navigates, which waits for dismissal.
                            Log.d(StringDecoder.decode(
                                    -80959090573854316L
                            ), StringDecoder.decode(
                                    -80959150703396460L
                            ));
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // Error level here, while the other callbacks log at debug level.
                            Log.e(StringDecoder.decode(
                                    -80959421286336108L
                            ), StringDecoder.decode(
                                    -80959481415878252L
                            ));
                            // Clears the session and opens remfrag418, so the tap still leads
                            // there and the next tap goes the direct way.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag418.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Only logs; the session stays set while the ad is on screen and is
                            // cleared only at dismissal or failure.
                            Log.d(StringDecoder.decode(
                                    -80959820718294636L
                            ), StringDecoder.decode(
                                    -80959880847836780L
                            ));
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(StringDecoder.decode(
                                    -80959644624635500L
                            ), StringDecoder.decode(
                                    -80959704754177644L
                            ));
                        }
                    });
                } else {
                    // No ad held, so the tap opens remfrag418 at once through an explicit Intent
                    // naming its class.
                    Intent intent = new Intent(getContext(), remfrag418.class);
                    startActivity(intent);
                }
            }
        });
        return root;

    }
}
