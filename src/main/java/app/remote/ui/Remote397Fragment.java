/*
 * Inflates a layout with one image button whose click opens the remfrag397 activity, first showing
 * the full-screen ad held in the shared static SessionHolder.session when that field is not null.
 * With no held ad, the click starts remfrag397 at once. Otherwise the ad is shown, and its
 * callback starts remfrag397 when the ad is dismissed or fails to show. In both of those cases the
 * callback nulls the shared field first, so later clicks on any of these screens go straight
 * through. The other callbacks only log.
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
import in.dorriza.www.denremotecontrol.remfrag397;
import strings.StringDecoder;

public class Remote397Fragment extends Fragment {

    /**
     * Runs each time the fragment builds its view; the listener is bound to the button in the
     * newly inflated layout, so nothing is kept from an earlier view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.remote397, container, false);
        ImageButton button = rootView.findViewById(R.id.remote397);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, not when the view was built, so an ad stored
                // afterwards is still picked up by this button.
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(requireActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {

                            Log.d(StringDecoder.decode(-80937031621822060L), StringDecoder.decode(-80937091751364204L));

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {

                            Log.e(StringDecoder.decode(-80937362334303852L), StringDecoder.decode(-80937422463845996L));

                            // Clears the session and still opens remfrag397, so this click
                            // navigates as the direct branch does.
                            SessionHolder.session = null;
                            Intent intent=new Intent(Remote397Fragment.this.e(), remfrag397.class);
                            Remote397Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80937160470840940L), StringDecoder.decode(-80937220600383084L));

                            // Nulling here means the next click falls to the else branch until
                            // something stores a new object in SessionHolder.session.
                            SessionHolder.session = null;
                            Intent intent=new Intent(Remote397Fragment.this.e(), remfrag397.class);
                            Remote397Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(StringDecoder.decode(-80937585672603244L), StringDecoder.decode(-80937645802145388L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80937761766262380L), StringDecoder.decode(-80937821895804524L));
                        }
                    });
                } else {
                    Intent intent=new Intent(e(), remfrag397.class);
                    startActivity(intent);
                }
            }
        });
        return rootView;
    }
}
