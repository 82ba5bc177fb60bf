/*
 * Inflates the remote558 layout and gives its ImageButton a listener that opens the remfrag558
 * activity, first showing the full-screen ad held in the static SessionHolder.session if one
 * exists. The FullScreenContentCallback set on that ad starts the activity when the ad is
 * dismissed or fails to show. Both of those callbacks null the shared field, so from then on each
 * fragment that reads it goes straight to its activity.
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
import in.dorriza.www.denremotecontrol.remfrag558;

import androidx.fragment.app.Fragment;
import com.google.android.gms.ads.FullScreenContentCallback;
import decoder.StringDecoder;

public class Remote558Fragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false since the fragment manager adds the returned view to container
        // itself; true would attach it too early.
        View root = inflater.inflate(R.layout.remote558, container, false);
        ((ImageButton) root.findViewById(R.id.remote558)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an ad held no activity starts here; remfrag558 opens only from the
                // dismissed or failed callback below.
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(getActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(
                                    -81101683488081516L
                            ), StringDecoder.decode(
                                    -81101743617623660L
                            ));
                            // Nulling the field before startActivity means that after the user
                            // returns, the next tap finds no ad and takes the else branch instead
                            // of showing this object again.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag558.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdClicked() {
                            // Only logs; a click on the ad neither clears the session nor
                            // navigates, so navigation waits for dismissal.
                            Log.d(StringDecoder.decode(
                                    -81101554639062636L
                            ), StringDecoder.decode(
                                    -81101614768604780L
                            ));
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // Error-level log, while the other callbacks log at debug level.
                            Log.e(StringDecoder.decode(
                                    -81101885351544428L
                            ), StringDecoder.decode(
                                    -81101945481086572L
                            ));
                            // Clears the session and opens remfrag558, so the tap still leads there
                            // and the next tap goes the direct way.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag558.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Only logs; the session remains set while the ad is showing and is
                            // cleared at dismissal or failure.
                            Log.d(StringDecoder.decode(
                                    -81102284783502956L
                            ), StringDecoder.decode(
                                    -81102344913045100L
                            ));
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(StringDecoder.decode(
                                    -81102108689843820L
                            ), StringDecoder.decode(
                                    -81102168819385964L
                            ));
                        }
                    });
                } else {
                    // No ad held, so the tap opens remfrag558 immediately through an explicit
                    // Intent for that class.
                    Intent intent = new Intent(getContext(), remfrag558.class);
                    startActivity(intent);
                }
            }
        });
        return root;

    }
}
