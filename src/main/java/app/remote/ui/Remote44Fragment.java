/*
 * Inflates a layout with one image button that opens the remfrag44 screen, sending the tap through
 * a pending full-screen ad held in the static SessionHolder.session. When an ad is waiting, the
 * screen is started from the ad callback on dismissal or on failure and the shared session is
 * cleared; with no ad, the tap starts the screen at once. Because each RemoteFragment class reads
 * and clears the same static field, one ad shown here means the next tap on any of them opens its
 * screen directly.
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
import in.dorriza.www.denremotecontrol.remfrag44;

public class Remote44Fragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment container adds the returned view itself.
        View rootView = inflater.inflate(
                in.dorriza.www.denremotecontrol.R.layout.remote44, container, false);
        final  ImageButton button44 = (ImageButton) rootView.findViewById(in.dorriza.www.denremotecontrol.R.id.remote44);
button44.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        // A pending ad is shown first; the remote opens once it is dismissed
        if (SessionHolder.session != null) {
            // requireActivity throws if the fragment is detached when the tap arrives.
            SessionHolder.session.show(requireActivity());
            SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdImpression() {
                    // Impression, click and showing are only logged; navigation waits for
                    // dismissal or failure.
                    Log.d(strings.StringDecoder.decode(-80981703576667756L), strings.StringDecoder.decode(-80981763706209900L));
                }

                @Override
                public void onAdClicked() {
                    Log.d(strings.StringDecoder.decode(-80981149525886572L), strings.StringDecoder.decode(-80981209655428716L));
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d(strings.StringDecoder.decode(-80981278374905452L), strings.StringDecoder.decode(-80981338504447596L));
                    // Clearing before navigating means a tap made after returning skips the ad
                    // branch.
                    SessionHolder.session = null;
                    // e() supplies the Context the Intent is built from.
                    Intent i1 = new Intent(e(), remfrag44.class);

                    startActivity(i1);

                }

                @Override
                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                    Log.e(strings.StringDecoder.decode(-80981480238368364L), strings.StringDecoder.decode(-80981540367910508L));
                    // Cleared so later taps take the else branch; the remote still opens for
                    // this tap.
                    SessionHolder.session = null;
                    Intent i1 = new Intent(e(), remfrag44.class);

                    startActivity(i1);

                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d(strings.StringDecoder.decode(-80981879670326892L), strings.StringDecoder.decode(-80981939799869036L));
                }


            });

        }
        else {
            // No ad pending, so the remote screen opens straight away.
            Intent i1 = new Intent(e(), remfrag44.class);

            startActivity(i1);
        }

    }

});
        return rootView;
    }
}
