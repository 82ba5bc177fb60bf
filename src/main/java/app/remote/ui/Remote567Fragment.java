/*
 * Inflates a one-button screen whose button ends in the remfrag567 activity. A click tests the
 * static SessionHolder.session, which the other Remote fragments share. If it holds an ad, the ad
 * is shown and remfrag567 starts from the dismissal or failure callback after the field is set to
 * null. Otherwise remfrag567 starts at once.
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
import in.dorriza.www.denremotecontrol.remfrag567;

public class Remote567Fragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the fragment manager inserts the returned view into the
        // container.
        View fRemote567View = inflater.inflate(R.layout.remote567, container, false);

        // Gives null when the layout has no remote567 ImageButton, which makes the following call
        // throw.
        ImageButton remotebutton567 = fRemote567View.findViewById(R.id.remote567);

        remotebutton567.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View View) {
                if (SessionHolder.session != null) {
                    // Uses requireActivity, which throws IllegalStateException if the fragment is
                    // not attached when the click arrives.
                    SessionHolder.session.show(requireActivity());

                    //Code to View interstial and move to another activity if user closes the ad
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81110874718094956L), StringDecoder.decode(-81110934847637100L));
                            // Example: user closes the ad, so the field becomes null and
                            // remfrag567 opens; the next press goes directly through the else
                            // branch.
                            SessionHolder.session = null;
                            Intent intent = new Intent(e(), remfrag567.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81111076581557868L), StringDecoder.decode(-81111136711100012L));
                            // Cleared before navigating, so the next click takes the else branch.
                            SessionHolder.session = null;
                            Intent intent = new Intent(e(), remfrag567.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            // Logs only; the impression does not change the session.
                            Log.d(StringDecoder.decode(-81111299919857260L), StringDecoder.decode(-81111360049399404L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-81111476013516396L), StringDecoder.decode(-81111536143058540L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // No navigation on showing; the activity starts only from the
                            // dismissal or failure callbacks.
                            Log.d(StringDecoder.decode(-81110745869076076L), StringDecoder.decode(-81110805998618220L));
                        }
                    });
                } else {
                    // With no ad stored, the click opens remfrag567 immediately.
                    Intent intent = new Intent(e(), remfrag567.class);
                    startActivity(intent);
                }
            }
        });

        return (fRemote567View);
    }

}
