/*
 * Inflates a layout with one image button whose click opens the remfrag49 activity, first showing
 * the full-screen ad held in the shared static SessionHolder.session when that field is not null.
 * With no held ad, the click starts remfrag49 at once. Otherwise the ad is shown, and its callback
 * starts remfrag49 once the ad is dismissed or fails to show. In both of those cases the callback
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
import in.dorriza.www.denremotecontrol.remfrag49;
import strings.StringDecoder;

public class Remote49Fragment extends Fragment {

    /**
     * Runs each time the fragment builds its view; the listener is bound to the button of the
     * fresh layout, so nothing is kept between views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.remote49, container, false);
        ImageButton button = rootView.findViewById(R.id.remote49);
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

                            Log.d(StringDecoder.decode(-81031701290960492L), StringDecoder.decode(-81031761420502636L));

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {

                            Log.e(StringDecoder.decode(-81032032003442284L), StringDecoder.decode(-81032092132984428L));

                            // Clears the session and still opens remfrag49 for this click.
                            SessionHolder.session = null;
                            Intent intent=new Intent(Remote49Fragment.this.e(), remfrag49.class);
                            Remote49Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81031830139979372L), StringDecoder.decode(-81031890269521516L));

                            // Nulling here means the next click takes the else branch until
                            // something stores a new object in SessionHolder.session.
                            SessionHolder.session = null;
                            Intent intent=new Intent(Remote49Fragment.this.e(), remfrag49.class);
                            Remote49Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(StringDecoder.decode(-81032255341741676L), StringDecoder.decode(-81032315471283820L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81032431435400812L), StringDecoder.decode(-81032491564942956L));
                        }
                    });
                } else {
                    Intent intent = new Intent(e(), remfrag49.class);
                    startActivity(intent);
                }
            }
        });
        return rootView;
    }
}
