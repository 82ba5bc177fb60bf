/*
 * Inflates a layout with one image button whose click opens the remfrag9 activity, first showing
 * the full-screen ad held in the shared static SessionHolder.session when that field is not null.
 * With no held ad, the click starts remfrag9 at once. Otherwise the ad is shown, and its callback
 * starts remfrag9 once the ad is dismissed or fails to show. In both of those cases the callback
 * nulls the shared field first, so later clicks on any of these screens go straight through. The
 * other callbacks only log.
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
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag9;
import strings.StringDecoder;

public class Remote9Fragment extends Fragment {

    /**
     * Runs each time the fragment builds its view; the listener is bound to the button of the
     * fresh layout, so nothing is kept between views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.remote9, container, false);
        ImageButton button = rootView.findViewById(R.id.remote9);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so an ad stored after this view was built is
                // still used here.
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(requireActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {

                            Log.d(StringDecoder.decode(-81150268158133868L), StringDecoder.decode(-81150328287676012L));

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {

                            Log.e(StringDecoder.decode(-81150598870615660L), StringDecoder.decode(-81150659000157804L));

                            // Clears the session and still opens remfrag9, so this click is not lost.
                            SessionHolder.session = null;
                            Intent intent=new Intent(Remote9Fragment.this.e(), remfrag9.class);
                            Remote9Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81150397007152748L), StringDecoder.decode(-81150457136694892L));

                            // Nulling here means the next click takes the else branch until
                            // something stores a new object in SessionHolder.session.
                            SessionHolder.session = null;
                            Intent intent=new Intent(Remote9Fragment.this.e(), remfrag9.class);
                            Remote9Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(StringDecoder.decode(-81150822208915052L), StringDecoder.decode(-81150882338457196L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81150998302574188L), StringDecoder.decode(-81151058432116332L));
                        }
                    });
                } else {
                    Intent intent=new Intent(e(), remfrag9.class);
                    startActivity(intent);
                }
            }
        });
        return rootView;
    }
}
