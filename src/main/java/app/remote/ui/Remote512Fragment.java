/*
 * Inflates a layout with one image button whose click opens the remfrag512 activity, first showing
 * the full-screen ad held in the shared static SessionHolder.session when that field is not null.
 * With no held ad, the click starts remfrag512 straight away. Otherwise the ad is shown, and its
 * callback starts remfrag512 when the ad is dismissed or fails to show. In both of those cases the
 * callback nulls the shared field first, so later clicks on any of these screens take the direct
 * path. The remaining callbacks only write log lines.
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
import in.dorriza.www.denremotecontrol.remfrag512;
import strings.StringDecoder;

public class Remote512Fragment extends androidx.fragment.app.Fragment {

    /**
     * Runs each time the fragment builds its view; the listener is bound to the button in the
     * newly inflated layout, so nothing carries over from an earlier view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.remote512, container, false);
        ImageButton button = rootView.findViewById(R.id.remote512);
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

                            Log.d(StringDecoder.decode(-81055598488995436L), StringDecoder.decode(-81055658618537580L));

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {

                            Log.e(StringDecoder.decode(-81055929201477228L), StringDecoder.decode(-81055989331019372L));

                            // Clears the session and still opens remfrag512, so this click
                            // navigates as the direct branch does.
                            SessionHolder.session = null;
                            Intent intent=new Intent(Remote512Fragment.this.e(), remfrag512.class);
                            Remote512Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81055727338014316L), StringDecoder.decode(-81055787467556460L));

                            // Nulling here means the next click falls to the else branch until
                            // something stores a new object in SessionHolder.session.
                            SessionHolder.session = null;
                            Intent intent=new Intent(Remote512Fragment.this.e(), remfrag512.class);
                            Remote512Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(StringDecoder.decode(-81056152539776620L), StringDecoder.decode(-81056212669318764L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81056328633435756L), StringDecoder.decode(-81056388762977900L));
                        }
                    });
                } else {
                    Intent intent=new Intent(e(), remfrag512.class);
                    startActivity(intent);
                }
            }
        });
        return rootView;
    }
}
