/*
 * Inflates a layout with one image button whose click opens the remfrag42 activity, first showing
 * the full-screen ad held in the shared static SessionHolder.session when that field is not null.
 * With no held ad, the click starts remfrag42 at once. Otherwise the ad is shown, and its callback
 * starts remfrag42 once the ad is dismissed or fails to show. In both of those cases the callback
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
import in.dorriza.www.denremotecontrol.remfrag42;
import strings.StringDecoder;

public class Remote42Fragment extends Fragment {

    /**
     * Runs each time the fragment builds its view; the listener is bound to the button of the
     * fresh layout, so nothing is kept between views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.remote42, container, false);
        ImageButton button = rootView.findViewById(R.id.remote42);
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

                            Log.d(StringDecoder.decode(-80960928819857004L), StringDecoder.decode(-80960988949399148L));

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {

                            Log.e(StringDecoder.decode(-80961259532338796L), StringDecoder.decode(-80961319661880940L));

                            // Clears the session and still opens remfrag42 for this click.
                            SessionHolder.session = null;
                            Intent intent=new Intent(Remote42Fragment.this.e(), remfrag42.class);
                            Remote42Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80961057668875884L), StringDecoder.decode(-80961117798418028L));

                            // Nulling here means the next click takes the else branch until
                            // something stores a new object in SessionHolder.session.
                            SessionHolder.session = null;
                            Intent intent=new Intent(Remote42Fragment.this.e(), remfrag42.class);
                            Remote42Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(StringDecoder.decode(-80961482870638188L), StringDecoder.decode(-80961543000180332L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80961658964297324L), StringDecoder.decode(-80961719093839468L));
                        }
                    });
                } else {
                    Intent intent=new Intent(e(), remfrag42.class);
                    startActivity(intent);
                }
            }
        });
        return rootView;
    }
}
