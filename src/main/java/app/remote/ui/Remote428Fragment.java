/*
 * Inflates remote428 and makes its image button open the remfrag428 activity. If the static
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
import in.dorriza.www.denremotecontrol.remfrag428;

import com.google.android.gms.ads.FullScreenContentCallback;
import util.StringDecoder;

public class Remote428Fragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View rootView = inflater.inflate(R.layout.remote428, container, false);
        // The id must exist in R.layout.remote428, or findViewById returns null and the next line
        // throws a NullPointerException.
        ImageButton myButton = rootView.findViewById(R.id.remote428);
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
                            Log.d(StringDecoder.decode(-80969329775887980L), StringDecoder.decode(-80969389905430124L));
                            // With the field null, the next tap on this or any sibling button
                            // takes the else branch and opens its activity without an ad, unless
                            // the field is set again.
                            SessionHolder.session = null;
                            // The qualified this names the enclosing fragment, not the anonymous
                            // callback, as the component starting the activity.
                            Intent i = new Intent(Remote428Fragment.this.e(), remfrag428.class);
                            Remote428Fragment.this.startActivity(i);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-80969531639350892L), StringDecoder.decode(-80969591768893036L));
                            // Also drops the session and opens remfrag428 directly.
                            SessionHolder.session = null;
                            Intent i = new Intent(Remote428Fragment.this.e(), remfrag428.class);
                            Remote428Fragment.this.startActivity(i);
                        }

                        @Override
                        public void onAdImpression() {
                            // onAdImpression, onAdShowedFullScreenContent and onAdClicked only log; the session stays held and nothing opens.
                            Log.d(StringDecoder.decode(-80969754977650284L), StringDecoder.decode(-80969815107192428L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80969931071309420L), StringDecoder.decode(-80969991200851564L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-80969200926869100L), StringDecoder.decode(-80969261056411244L));
                        }
                    });
                }
                else{
                    {
                        Intent i = new Intent(e(), remfrag428.class);
                        startActivity(i);
                    }
                }
            }
        });


        return rootView;
    }
}
