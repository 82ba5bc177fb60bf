/*
 * Shows one image button that opens the remfrag5 activity, with a full-screen ad in front of it
 * when SessionHolder.session is not null. A tap with a session shows the ad and attaches a
 * callback; its dismiss and failure branches null the shared static field and start remfrag5,
 * while the click, impression and shown branches only log. A tap with no session starts remfrag5
 * directly. Because the other remote fragments here use the same field, an ad dismissed after a
 * tap anywhere leaves every later tap, including this one, on the direct path.
 */
package app.remote.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.google.android.gms.ads.FullScreenContentCallback;
import androidx.fragment.app.Fragment;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag5;

import strings.StringDecoder;

public class Remote5Fragment extends Fragment {


    /**
     * The framework needs a public no-argument constructor to re-create this fragment when it
     * restores saved state.
     */
    public Remote5Fragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.remote5, container, false);
        ImageButton imageButton = rootView.findViewById(R.id.remote5);
        imageButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Show the pending ad first; the remote opens once it is dismissed.
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(getActivity());
                    // The callback is an anonymous class, so its startActivity calls go through
                    // this fragment and use its context when the ad closes.
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-81041811643975276L), StringDecoder.decode(-81041871773517420L));
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(StringDecoder.decode(-81042365694756460L), StringDecoder.decode(-81042425824298604L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81042541788415596L), StringDecoder.decode(-81042601917957740L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81041940492994156L), StringDecoder.decode(-81042000622536300L));
                            // Emptied before the launch so this ad is shown once; the next tap
                            // falls through to the direct branch below.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag5.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81042142356457068L), StringDecoder.decode(-81042202485999212L));
                            // The remote is launched directly, and the
                            // next tap finds no session and takes the else branch.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag5.class);
                            startActivity(intent);
                        }

                    });
                } else {

                    // Direct path: no pending ad, so remfrag5 starts at once without any ad
                    // callback.
                    Intent intent = new Intent(getContext(), remfrag5.class);
                    startActivity(intent);
                }
            }
        });
        return rootView;
    }

}
