/*
 * Inflates a layout with one image button whose click opens the remfrag66 activity, first showing
 * the full-screen ad held in the shared static SessionHolder.session when that field is not null.
 * With no held ad, the click starts remfrag66 at once. Otherwise the ad is shown, and its callback
 * starts remfrag66 once the ad is dismissed or fails to show. In both of those cases the callback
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
import in.dorriza.www.denremotecontrol.remfrag66;
import strings.StringDecoder;

public class Remote66Fragment extends androidx.fragment.app.Fragment {

    /**
     * Runs each time the fragment builds its view; the listener is bound to the button of the
     * fresh layout, so nothing is kept between views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.remote66, container, false);
        ImageButton button = rootView.findViewById(R.id.remote66);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so an ad stored after this view was built is
                // still used by this button.
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(requireActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {

                            Log.d(StringDecoder.decode(-81126370960098924L), StringDecoder.decode(-81126431089641068L));

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {

                            Log.e(StringDecoder.decode(-81126701672580716L), StringDecoder.decode(-81126761802122860L));

                            // Clears the session and still opens remfrag66 for this click.
                            SessionHolder.session = null;
                            Intent intent=new Intent(Remote66Fragment.this.e(), remfrag66.class);
                            Remote66Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81126499809117804L), StringDecoder.decode(-81126559938659948L));

                            // Nulling here means the next click takes the else branch until
                            // something stores a new object in SessionHolder.session.
                            SessionHolder.session = null;
                            Intent intent=new Intent(Remote66Fragment.this.e(), remfrag66.class);
                            Remote66Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(StringDecoder.decode(-81126925010880108L), StringDecoder.decode(-81126985140422252L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81127101104539244L), StringDecoder.decode(-81127161234081388L));
                        }
                    });
                } else {
                    Intent intent=new Intent(e(), remfrag66.class);
                    startActivity(intent);
                }
            }
        });
        return rootView;
    }
}
