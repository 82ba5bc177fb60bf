/*
 * Inflates a layout with one image button whose click opens the remfrag56 activity, first showing
 * the full-screen ad held in the shared static SessionHolder.session when that field is not null.
 * With no held ad, the click starts remfrag56 straight away. Otherwise the ad is shown, and its
 * callback starts remfrag56 when the ad is dismissed or fails to show. In both of those cases the
 * callback nulls the shared field first, so later clicks on any of these screens take the direct
 * path. The remaining callbacks only log.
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
import in.dorriza.www.denremotecontrol.remfrag56;
import strings.StringDecoder;

public class Remote56Fragment extends androidx.fragment.app.Fragment {

    /**
     * Runs each time the fragment builds its view; the listener is bound to the button in the
     * newly inflated layout, so nothing carries over from an earlier view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.remote56, container, false);
        ImageButton button = rootView.findViewById(R.id.remote56);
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

                            Log.d(StringDecoder.decode(-81103392885065324L), StringDecoder.decode(-81103453014607468L));

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {

                            Log.e(StringDecoder.decode(-81103723597547116L), StringDecoder.decode(-81103783727089260L));

                            // Clears the session, then opens remfrag56 so this click still
                            // navigates.
                            SessionHolder.session = null;
                            Intent intent=new Intent(Remote56Fragment.this.e(), remfrag56.class);
                            Remote56Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81103521734084204L), StringDecoder.decode(-81103581863626348L));

                            // Nulling here means the next click falls to the else branch until
                            // something stores a new object in SessionHolder.session.
                            SessionHolder.session = null;
                            Intent intent=new Intent(Remote56Fragment.this.e(), remfrag56.class);
                            Remote56Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(StringDecoder.decode(-81103946935846508L), StringDecoder.decode(-81104007065388652L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81104123029505644L), StringDecoder.decode(-81104183159047788L));
                        }
                    });
                } else {
                    Intent intent=new Intent(e(), remfrag56.class);
                    startActivity(intent);
                }
            }
        });
        return rootView;
    }
}
