/*
 * Inflates remote98 and makes its image button open the remfrag98 activity. If the static
 * SessionHolder.session holds a full-screen ad, the click shows it and registers a
 * FullScreenContentCallback; the activity then starts only after the ad is dismissed or fails to
 * show, once the field is cleared. With no ad held, it starts at once. Every RemoteNNNFragment
 * here clears the same field, so a held ad is spent on whichever of their buttons is tapped first.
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

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag98;

import com.google.android.gms.ads.FullScreenContentCallback;
import util.StringDecoder;

public class Remote98Fragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View rootView = inflater.inflate(R.layout.remote98, container, false);
        // The id must exist in R.layout.remote98, or findViewById returns null and the next line
        // throws a NullPointerException.
        ImageButton myButton = rootView.findViewById(R.id.remote98);
        myButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(SessionHolder.session != null) {
                    // requireActivity throws IllegalStateException if the fragment is detached by
                    // the time the click runs.
                    SessionHolder.session.show(requireActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81158669114164844L), StringDecoder.decode(-81158729243706988L));
                            // Clearing comes before startActivity, so once the ad is closed no
                            // held ad remains for this or any sibling button to show, unless the
                            // field is set again.
                            SessionHolder.session = null;
                            // The qualified this names the enclosing fragment, not the anonymous
                            // callback, as the component starting the activity.
                            Intent i = new Intent(Remote98Fragment.this.e(), remfrag98.class);
                            Remote98Fragment.this.startActivity(i);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81158870977627756L), StringDecoder.decode(-81158931107169900L));
                            // Also drops the session and opens remfrag98; the next click opens
                            // it directly.
                            SessionHolder.session = null;
                            Intent i = new Intent(Remote98Fragment.this.e(), remfrag98.class);
                            Remote98Fragment.this.startActivity(i);
                        }

                        @Override
                        public void onAdImpression() {
                            // onAdImpression, onAdShowedFullScreenContent and onAdClicked only log; the session stays held and nothing opens.
                            Log.d(StringDecoder.decode(-81159094315927148L), StringDecoder.decode(-81159154445469292L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81159270409586284L), StringDecoder.decode(-81159330539128428L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-81158540265145964L), StringDecoder.decode(-81158600394688108L));
                        }
                    });
                }
                else{
                    {
                        Intent i = new Intent(e(), remfrag98.class);
                        startActivity(i);
                    }
                }
            }
        });


        return rootView;
    }
}
