/*
 * Inflates a single-button layout whose tap opens the remfrag463 screen, showing the ad stored in
 * the static SessionHolder.session first if one is pending. With an ad, navigation moves into the
 * full-screen callback, which clears the shared session and starts the screen when the ad is
 * dismissed or fails to show; without one, the screen starts immediately. The field is static and
 * every RemoteFragment class clears it the same way, so after one ad shows, later taps on any of
 * these buttons skip the ad.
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
import in.dorriza.www.denremotecontrol.remfrag463;

public class Remote463Fragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // Not attached to the container here; the fragment manager attaches the returned view.
        View rootView = inflater.inflate(
                in.dorriza.www.denremotecontrol.R.layout.remote463, container, false);
        final  ImageButton button463 = (ImageButton) rootView.findViewById(in.dorriza.www.denremotecontrol.R.id.remote463);
button463.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        // A pending ad is shown first; the remote opens once it is dismissed
        if (SessionHolder.session != null) {
            // requireActivity throws if the fragment has lost its activity by the time of the tap.
            SessionHolder.session.show(requireActivity());
            SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdImpression() {
                    // This callback and those for clicks and showing only write a log line; they
                    // do not navigate.
                    Log.d(strings.StringDecoder.decode(-81005600774702700L), strings.StringDecoder.decode(-81005660904244844L));
                }

                @Override
                public void onAdClicked() {
                    Log.d(strings.StringDecoder.decode(-81005046723921516L), strings.StringDecoder.decode(-81005106853463660L));
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d(strings.StringDecoder.decode(-81005175572940396L), strings.StringDecoder.decode(-81005235702482540L));
                    // Nulling the session first makes the next tap take the else branch.
                    SessionHolder.session = null;
                    // The Context for this Intent comes from e().
                    Intent i1 = new Intent(e(), remfrag463.class);

                    startActivity(i1);

                }

                @Override
                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                    Log.e(strings.StringDecoder.decode(-81005377436403308L), strings.StringDecoder.decode(-81005437565945452L));
                    // Cleared so later taps take the else branch; the remote is started here
                    // directly, so this tap still reaches it.
                    SessionHolder.session = null;
                    Intent i1 = new Intent(e(), remfrag463.class);

                    startActivity(i1);

                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d(strings.StringDecoder.decode(-81005776868361836L), strings.StringDecoder.decode(-81005836997903980L));
                }


            });

        }
        else {
            // Direct route when no ad is waiting.
            Intent i1 = new Intent(e(), remfrag463.class);

            startActivity(i1);
        }

    }

});
        return rootView;
    }
}
