/*
 * Inflates the remote534 layout and sets its ImageButton to open the remfrag534 activity, with the
 * full-screen ad in the static SessionHolder.session shown first whenever that field is non-null.
 * A FullScreenContentCallback on the ad starts the activity on dismissal or on a failure to show.
 * Both of those paths set the shared field to null, so after either one every fragment that checks
 * it takes the direct path.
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
import in.dorriza.www.denremotecontrol.remfrag534;

import androidx.fragment.app.Fragment;
import com.google.android.gms.ads.FullScreenContentCallback;
import decoder.StringDecoder;

public class Remote534Fragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager puts the returned view into
        // container; true would give it a parent too early.
        View root = inflater.inflate(R.layout.remote534, container, false);
        ((ImageButton) root.findViewById(R.id.remote534)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A held ad means this branch only shows it; remfrag534 starts later from the
                // dismissed or failed callback.
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(getActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(
                                    -81077786290046572L
                            ), StringDecoder.decode(
                                    -81077846419588716L
                            ));
                            // The field is cleared before navigating, so a tap after the user
                            // comes back finds no ad and goes through the else branch rather than
                            // reshowing this object.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag534.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdClicked() {
                            // Logging only; an ad click changes no state and does not navigate,
                            // which happens at dismissal.
                            Log.d(StringDecoder.decode(
                                    -81077657441027692L
                            ), StringDecoder.decode(
                                    -81077717570569836L
                            ));
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // Logged with Log.e, where the other callbacks use Log.d.
                            Log.e(StringDecoder.decode(
                                    -81077988153509484L
                            ), StringDecoder.decode(
                                    -81078048283051628L
                            ));
                            // Clears the session and opens remfrag534, so the tap still leads there
                            // and the next tap goes the direct way.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag534.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Logging only; the session stays set while the ad displays and is
                            // cleared only at dismissal or failure.
                            Log.d(StringDecoder.decode(
                                    -81078387585468012L
                            ), StringDecoder.decode(
                                    -81078447715010156L
                            ));
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(StringDecoder.decode(
                                    -81078211491808876L
                            ), StringDecoder.decode(
                                    -81078271621351020L
                            ));
                        }
                    });
                } else {
                    // With no ad held the tap starts remfrag534 at once using an explicit Intent
                    // naming its class.
                    Intent intent = new Intent(getContext(), remfrag534.class);
                    startActivity(intent);
                }
            }
        });
        return root;

    }
}
