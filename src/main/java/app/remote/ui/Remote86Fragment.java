/*
 * Creates a view holding one image button that opens the remfrag86 screen, showing the pending
 * full-screen ad in the static SessionHolder.session ahead of it when there is one. With an ad
 * pending, the screen is started from the full-screen callback on dismissal or on a failed show,
 * after the shared session has been cleared; with none, the tap starts the screen right away. The
 * static session is checked and cleared the same way by each RemoteFragment class, so only one ad
 * is shown across all of these buttons.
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
import in.dorriza.www.denremotecontrol.remfrag86;

public class Remote86Fragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // The view is returned unattached because the container attaches it.
        View rootView = inflater.inflate(
                in.dorriza.www.denremotecontrol.R.layout.remote86, container, false);
        final  ImageButton button86 = (ImageButton) rootView.findViewById(in.dorriza.www.denremotecontrol.R.id.remote86);
button86.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        // A pending ad is shown first; the remote opens once it is dismissed
        if (SessionHolder.session != null) {
            // requireActivity throws when the fragment is not attached at tap time.
            SessionHolder.session.show(requireActivity());
            SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdImpression() {
                    // Only a log entry here and in the click and shown callbacks; navigation waits
                    // for dismissal or failure.
                    Log.d(strings.StringDecoder.decode(-81147145716909676L), strings.StringDecoder.decode(-81147205846451820L));
                }

                @Override
                public void onAdClicked() {
                    Log.d(strings.StringDecoder.decode(-81146591666128492L), strings.StringDecoder.decode(-81146651795670636L));
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d(strings.StringDecoder.decode(-81146720515147372L), strings.StringDecoder.decode(-81146780644689516L));
                    // Cleared before starting the screen so later taps skip the ad.
                    SessionHolder.session = null;
                    // e() gives the Context for this Intent.
                    Intent i1 = new Intent(e(), remfrag86.class);

                    startActivity(i1);

                }

                @Override
                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                    Log.e(strings.StringDecoder.decode(-81146922378610284L), strings.StringDecoder.decode(-81146982508152428L));
                    // Cleared so later taps take the else branch; the remote still opens for
                    // this tap.
                    SessionHolder.session = null;
                    Intent i1 = new Intent(e(), remfrag86.class);

                    startActivity(i1);

                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d(strings.StringDecoder.decode(-81147321810568812L), strings.StringDecoder.decode(-81147381940110956L));
                }


            });

        }
        else {
            // No ad to show, so the remote screen starts at once.
            Intent i1 = new Intent(e(), remfrag86.class);

            startActivity(i1);
        }

    }

});
        return rootView;
    }
}
