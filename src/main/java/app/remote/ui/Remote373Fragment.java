/*
 * Inflates a layout with one image button whose click opens the remfrag373 activity, first showing
 * the full-screen ad held in the shared static SessionHolder.session when that field is not null.
 * With no held ad, the click starts remfrag373 straight away. Otherwise the ad is shown, and its
 * callback starts remfrag373 when the ad is dismissed or fails to show. In both of those cases the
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
import in.dorriza.www.denremotecontrol.remfrag373;
import strings.StringDecoder;

public class Remote373Fragment extends androidx.fragment.app.Fragment {

    /**
     * Runs each time the fragment builds its view; the listener is bound to the button in the
     * newly inflated layout, so nothing carries over from an earlier view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.remote373, container, false);
        ImageButton button = rootView.findViewById(R.id.remote373);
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

                            Log.d(StringDecoder.decode(-80913134423787116L), StringDecoder.decode(-80913194553329260L));

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {

                            Log.e(StringDecoder.decode(-80913465136268908L), StringDecoder.decode(-80913525265811052L));

                            // Clears the session and still opens remfrag373, so this click
                            // navigates as the direct branch does.
                            SessionHolder.session = null;
                            Intent intent=new Intent(Remote373Fragment.this.e(), remfrag373.class);
                            Remote373Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80913263272805996L), StringDecoder.decode(-80913323402348140L));

                            // Nulling here means the next click falls to the else branch until
                            // something stores a new object in SessionHolder.session.
                            SessionHolder.session = null;
                            Intent intent=new Intent(Remote373Fragment.this.e(), remfrag373.class);
                            Remote373Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(StringDecoder.decode(-80913688474568300L), StringDecoder.decode(-80913748604110444L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80913864568227436L), StringDecoder.decode(-80913924697769580L));
                        }
                    });
                } else {
                    Intent intent=new Intent(e(), remfrag373.class);
                    startActivity(intent);
                }
            }
        });
        return rootView;
    }
}
