/*
 * Inflates a screen with one image button that leads to the remfrag73 activity. If the static
 * SessionHolder.session, which the other Remote fragments also read and clear, holds an ad, the
 * click shows it, and remfrag73 starts from the dismissal or failure callback once the field is
 * nulled. If the field is null, remfrag73 starts at once. A stored ad is therefore spent on the
 * first such navigation from any of these fragments.
 */
package app.remote.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.FullScreenContentCallback;
import strings.StringDecoder;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag73;

public class Remote73Fragment extends androidx.fragment.app.Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View fRemote73View = inflater.inflate(R.layout.remote73, container, false);

        // Null if the layout has no ImageButton with id remote73; the listener call below would
        // then throw.
        ImageButton remotebutton73 = fRemote73View.findViewById(R.id.remote73);

        remotebutton73.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View View) {
                if (SessionHolder.session != null) {
                    // requireActivity throws IllegalStateException when the fragment has lost its
                    // activity before the click is handled.
                    SessionHolder.session.show(requireActivity());

                    //Code to View interstial and move to another activity if user closes the ad
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81133852793128556L), StringDecoder.decode(-81133912922670700L));
                            // Example: with an ad stored, closing it nulls the field and opens
                            // remfrag73, so a second click takes the else branch with no ad.
                            SessionHolder.session = null;
                            Intent intent = new Intent(e(), remfrag73.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81134054656591468L), StringDecoder.decode(-81134114786133612L));
                            // The session is cleared and remfrag73 opens for this click, as in the
                            // else branch.
                            SessionHolder.session = null;
                            Intent intent = new Intent(e(), remfrag73.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            // Impression and click events are only logged.
                            Log.d(StringDecoder.decode(-81134277994890860L), StringDecoder.decode(-81134338124433004L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-81134454088549996L), StringDecoder.decode(-81134514218092140L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Only logs; showing the ad does not start the activity.
                            Log.d(StringDecoder.decode(-81133723944109676L), StringDecoder.decode(-81133784073651820L));
                        }
                    });
                } else {
                    // Direct navigation when no ad is stored.
                    Intent intent = new Intent(e(), remfrag73.class);
                    startActivity(intent);
                }
            }
        });

        return (fRemote73View);
    }

}
