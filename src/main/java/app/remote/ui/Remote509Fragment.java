/*
 * Builds a view with one image button that launches the remfrag509 screen, using the static
 * SessionHolder.session to show a pending full-screen ad before that launch. When the ad is there,
 * launching is deferred to the full-screen callback: dismissal or a failed show clears the shared
 * session and starts the screen. When it is absent, the tap starts the screen itself. As every
 * RemoteFragment class uses and clears this one static field, a single ad shown from any button
 * leaves the others opening directly.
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
import in.dorriza.www.denremotecontrol.remfrag509;

public class Remote509Fragment extends androidx.fragment.app.Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // The inflated view is returned unattached; the container attaches it.
        View rootView = inflater.inflate(
                in.dorriza.www.denremotecontrol.R.layout.remote509, container, false);
        final  ImageButton button509 = (ImageButton) rootView.findViewById(in.dorriza.www.denremotecontrol.R.id.remote509);
button509.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        // A pending ad is shown first; the remote opens once it is dismissed
        if (SessionHolder.session != null) {
            // requireActivity throws if the fragment is detached when this runs.
            SessionHolder.session.show(requireActivity());
            SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdImpression() {
                    // Log-only, like the click and shown callbacks; none of them start the screen.
                    Log.d(strings.StringDecoder.decode(-81052476047771244L), strings.StringDecoder.decode(-81052536177313388L));
                }

                @Override
                public void onAdClicked() {
                    Log.d(strings.StringDecoder.decode(-81051921996990060L), strings.StringDecoder.decode(-81051982126532204L));
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d(strings.StringDecoder.decode(-81052050846008940L), strings.StringDecoder.decode(-81052110975551084L));
                    // Dropping the session here sends the next tap through the else branch.
                    SessionHolder.session = null;
                    // The Intent takes its Context from e().
                    Intent i1 = new Intent(e(), remfrag509.class);

                    startActivity(i1);

                }

                @Override
                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                    Log.e(strings.StringDecoder.decode(-81052252709471852L), strings.StringDecoder.decode(-81052312839013996L));
                    // Cleared so later taps take the else branch; the remote is started here
                    // directly, so this tap still reaches it.
                    SessionHolder.session = null;
                    Intent i1 = new Intent(e(), remfrag509.class);

                    startActivity(i1);

                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d(strings.StringDecoder.decode(-81052652141430380L), strings.StringDecoder.decode(-81052712270972524L));
                }


            });

        }
        else {
            // Nothing to show first, so the remote screen is launched at once.
            Intent i1 = new Intent(e(), remfrag509.class);

            startActivity(i1);
        }

    }

});
        return rootView;
    }
}
