/*
 * Inflates the remote465 layout and sets a click listener on its ImageButton that opens the
 * remfrag465 activity, first showing the full-screen ad in the static SessionHolder.session when
 * that field is non-null. The FullScreenContentCallback attached to the ad starts the activity on
 * dismissal or on a failure to show. Both of those paths reset the shared field to null, so
 * afterwards every fragment that checks it takes the direct path.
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
import in.dorriza.www.denremotecontrol.remfrag465;

import androidx.fragment.app.Fragment;
import com.google.android.gms.ads.FullScreenContentCallback;
import decoder.StringDecoder;

public class Remote465Fragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container; passing true would attach it early.
        View root = inflater.inflate(R.layout.remote465, container, false);
        ((ImageButton) root.findViewById(R.id.remote465)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A held ad means this branch only shows it; remfrag465 is started later by the
                // dismissed or failed callback.
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(getActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(
                                    -81007013818943084L
                            ), StringDecoder.decode(
                                    -81007073948485228L
                            ));
                            // The field is nulled before startActivity so that a tap after coming
                            // back finds no ad and goes through the else branch instead of
                            // reshowing this object.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag465.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdClicked() {
                            // Only logs; clicking the ad leaves the session set and does not
                            // navigate, which happens at dismissal.
                            Log.d(StringDecoder.decode(
                                    -81006884969924204L
                            ), StringDecoder.decode(
                                    -81006945099466348L
                            ));
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // Error-level log, where the other callbacks use debug level.
                            Log.e(StringDecoder.decode(
                                    -81007215682405996L
                            ), StringDecoder.decode(
                                    -81007275811948140L
                            ));
                            // Clears the session and opens remfrag465, so the tap still leads there
                            // and the next tap goes the direct way.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag465.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Only logs; the session remains set while the ad is displayed and is
                            // cleared only at dismissal or failure.
                            Log.d(StringDecoder.decode(
                                    -81007615114364524L
                            ), StringDecoder.decode(
                                    -81007675243906668L
                            ));
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(StringDecoder.decode(
                                    -81007439020705388L
                            ), StringDecoder.decode(
                                    -81007499150247532L
                            ));
                        }
                    });
                } else {
                    // With no ad held the tap opens remfrag465 at once using an explicit Intent
                    // for that class.
                    Intent intent = new Intent(getContext(), remfrag465.class);
                    startActivity(intent);
                }
            }
        });
        return root;

    }
}
