/*
 * Sets up the remote556 layout so its image button opens the remfrag556 screen, showing a pending
 * full-screen ad from the static SessionHolder.session beforehand when one is set. With an ad,
 * starting the screen waits for the full-screen callback, where dismissal and a failed show both
 * null the shared session and then start it. With no ad, the tap starts the screen directly.
 * Because each RemoteFragment class checks and clears the same static session, an ad shown here is
 * not offered again by another button.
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
import in.dorriza.www.denremotecontrol.remfrag556;

public class Remote556Fragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // Returned unattached; the container takes care of adding the view.
        View rootView = inflater.inflate(
                in.dorriza.www.denremotecontrol.R.layout.remote556, container, false);
        final  ImageButton button556 = (ImageButton) rootView.findViewById(in.dorriza.www.denremotecontrol.R.id.remote556);
button556.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        // A pending ad is shown first; the remote opens once it is dismissed
        if (SessionHolder.session != null) {
            // requireActivity throws if the fragment is not attached at the time of the tap.
            SessionHolder.session.show(requireActivity());
            SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdImpression() {
                    // Logs only; the click and shown callbacks below do the same and leave
                    // navigation alone.
                    Log.d(strings.StringDecoder.decode(-81100270443841132L), strings.StringDecoder.decode(-81100330573383276L));
                }

                @Override
                public void onAdClicked() {
                    Log.d(strings.StringDecoder.decode(-81099716393059948L), strings.StringDecoder.decode(-81099776522602092L));
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d(strings.StringDecoder.decode(-81099845242078828L), strings.StringDecoder.decode(-81099905371620972L));
                    // The session is nulled first so that a later tap bypasses the ad.
                    SessionHolder.session = null;
                    // The Context for the Intent comes from e().
                    Intent i1 = new Intent(e(), remfrag556.class);

                    startActivity(i1);

                }

                @Override
                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                    Log.e(strings.StringDecoder.decode(-81100047105541740L), strings.StringDecoder.decode(-81100107235083884L));
                    // Cleared so later taps take the else branch; the remote is started here
                    // directly, so this tap still reaches it.
                    SessionHolder.session = null;
                    Intent i1 = new Intent(e(), remfrag556.class);

                    startActivity(i1);

                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d(strings.StringDecoder.decode(-81100446537500268L), strings.StringDecoder.decode(-81100506667042412L));
                }


            });

        }
        else {
            // Straight to the remote screen when there is no ad to show.
            Intent i1 = new Intent(e(), remfrag556.class);

            startActivity(i1);
        }

    }

});
        return rootView;
    }
}
