/*
 * Inflates the remote88 layout and sets its ImageButton to open the remfrag88 activity, first
 * showing the full-screen ad held in the static SessionHolder.session when that field is non-null.
 * A FullScreenContentCallback on the ad starts the activity when the ad is dismissed or fails to
 * show. Both of those callbacks null the shared field, so after either one every fragment checking
 * it opens its activity directly.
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
import in.dorriza.www.denremotecontrol.remfrag88;

import androidx.fragment.app.Fragment;
import com.google.android.gms.ads.FullScreenContentCallback;
import decoder.StringDecoder;

public class Remote88Fragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container; true would parent it too soon.
        View root = inflater.inflate(R.layout.remote88, container, false);
        ((ImageButton) root.findViewById(R.id.remote88)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A held ad is only shown here; remfrag88 is started later by the dismissed or
                // failed callback.
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(getActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(
                                    -81148558761150060L
                            ), StringDecoder.decode(
                                    -81148618890692204L
                            ));
                            // The field is nulled before startActivity, so a tap after the user
                            // returns finds no ad and uses the else branch rather than reshowing
                            // this object.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag88.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdClicked() {
                            // Only logs; an ad click changes no state and does not navigate, which
                            // still waits for dismissal.
                            Log.d(StringDecoder.decode(
                                    -81148429912131180L
                            ), StringDecoder.decode(
                                    -81148490041673324L
                            ));
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // Logged with Log.e, where the other callbacks use Log.d.
                            Log.e(StringDecoder.decode(
                                    -81148760624612972L
                            ), StringDecoder.decode(
                                    -81148820754155116L
                            ));
                            // Clears the session and opens remfrag88; a second tap
                            // goes the direct way.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag88.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Only logs; the session is kept while the ad shows and is cleared
                            // only at dismissal or failure.
                            Log.d(StringDecoder.decode(
                                    -81149160056571500L
                            ), StringDecoder.decode(
                                    -81149220186113644L
                            ));
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(StringDecoder.decode(
                                    -81148983962912364L
                            ), StringDecoder.decode(
                                    -81149044092454508L
                            ));
                        }
                    });
                } else {
                    // Without a held ad the tap starts remfrag88 immediately using an explicit
                    // Intent for that class.
                    Intent intent = new Intent(getContext(), remfrag88.class);
                    startActivity(intent);
                }
            }
        });
        return root;

    }
}
