/*
 * Inflates a layout with one image button whose click opens the remfrag536 activity, first showing
 * the full-screen ad held in the shared static SessionHolder.session when that field is not null.
 * With no held ad, the click starts remfrag536 at once. Otherwise the ad is shown, and its
 * callback starts remfrag536 when the ad is dismissed or fails to show. In both of those cases the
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
import in.dorriza.www.denremotecontrol.remfrag536;
import strings.StringDecoder;

public class Remote536Fragment extends Fragment {

    /**
     * Runs each time the fragment builds its view; the listener is bound to the button in the
     * newly inflated layout, so nothing is kept from an earlier view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.remote536, container, false);
        ImageButton button = rootView.findViewById(R.id.remote536);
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

                            Log.d(StringDecoder.decode(-81079495687030380L), StringDecoder.decode(-81079555816572524L));

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {

                            Log.e(StringDecoder.decode(-81079826399512172L), StringDecoder.decode(-81079886529054316L));

                            // Clears the session and still opens remfrag536, so this click
                            // navigates as the direct branch does.
                            SessionHolder.session = null;
                            Intent intent=new Intent(Remote536Fragment.this.e(), remfrag536.class);
                            Remote536Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81079624536049260L), StringDecoder.decode(-81079684665591404L));

                            // Nulling here means the next click falls to the else branch until
                            // something stores a new object in SessionHolder.session.
                            SessionHolder.session = null;
                            Intent intent=new Intent(Remote536Fragment.this.e(), remfrag536.class);
                            Remote536Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(StringDecoder.decode(-81080049737811564L), StringDecoder.decode(-81080109867353708L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81080225831470700L), StringDecoder.decode(-81080285961012844L));
                        }
                    });
                } else {
                    Intent intent=new Intent(e(), remfrag536.class);
                    startActivity(intent);
                }
            }
        });
        return rootView;
    }
}
