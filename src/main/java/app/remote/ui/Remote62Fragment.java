/*
 * Inflates the remote62 layout and makes its image button open the remfrag62 screen, first showing
 * any pending full-screen ad held in the static SessionHolder.session. While an ad is pending, the
 * screen is started from the callback once the ad is dismissed or fails to show, and both routes
 * clear the shared session; with no ad, the tap opens it directly. Every RemoteFragment class
 * clears the same static field, so after one ad is used, taps on the other remote buttons open
 * their screens without one.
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
import in.dorriza.www.denremotecontrol.remfrag62;

public class Remote62Fragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the container adds the view that is returned.
        View rootView = inflater.inflate(
                in.dorriza.www.denremotecontrol.R.layout.remote62, container, false);
        final  ImageButton button62 = (ImageButton) rootView.findViewById(in.dorriza.www.denremotecontrol.R.id.remote62);
button62.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        // A pending ad is shown first; the remote opens once it is dismissed
        if (SessionHolder.session != null) {
            // requireActivity throws if the fragment has been detached when the tap is handled.
            SessionHolder.session.show(requireActivity());
            SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdImpression() {
                    // Logging only, as in the click and shown callbacks; the screen opens on
                    // dismissal or failure.
                    Log.d(strings.StringDecoder.decode(-81123248518874732L), strings.StringDecoder.decode(-81123308648416876L));
                }

                @Override
                public void onAdClicked() {
                    Log.d(strings.StringDecoder.decode(-81122694468093548L), strings.StringDecoder.decode(-81122754597635692L));
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d(strings.StringDecoder.decode(-81122823317112428L), strings.StringDecoder.decode(-81122883446654572L));
                    // Clearing first lets the next tap go directly to the screen.
                    SessionHolder.session = null;
                    // e() supplies the Context used to build this Intent.
                    Intent i1 = new Intent(e(), remfrag62.class);

                    startActivity(i1);

                }

                @Override
                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                    Log.e(strings.StringDecoder.decode(-81123025180575340L), strings.StringDecoder.decode(-81123085310117484L));
                    // Cleared so later taps take the else branch; the remote still opens for
                    // this tap.
                    SessionHolder.session = null;
                    Intent i1 = new Intent(e(), remfrag62.class);

                    startActivity(i1);

                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d(strings.StringDecoder.decode(-81123424612533868L), strings.StringDecoder.decode(-81123484742076012L));
                }


            });

        }
        else {
            // With no ad waiting, the remote screen opens immediately.
            Intent i1 = new Intent(e(), remfrag62.class);

            startActivity(i1);
        }

    }

});
        return rootView;
    }
}
