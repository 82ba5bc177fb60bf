/*
 * Inflates remote520 and makes its image button open the remfrag520 activity. If the static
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
import in.dorriza.www.denremotecontrol.remfrag520;

import com.google.android.gms.ads.FullScreenContentCallback;
import util.StringDecoder;

public class Remote520Fragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View rootView = inflater.inflate(R.layout.remote520, container, false);
        // The id must exist in R.layout.remote520, or findViewById returns null and the next line
        // throws a NullPointerException.
        ImageButton myButton = rootView.findViewById(R.id.remote520);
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
                            Log.d(StringDecoder.decode(-81063999445026412L), StringDecoder.decode(-81064059574568556L));
                            // With the field null, the next tap on this or any sibling button
                            // takes the else branch and opens its activity without an ad, unless
                            // the field is set again.
                            SessionHolder.session = null;
                            // The qualified this names the enclosing fragment, not the anonymous
                            // callback, as the component starting the activity.
                            Intent i = new Intent(Remote520Fragment.this.e(), remfrag520.class);
                            Remote520Fragment.this.startActivity(i);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81064201308489324L), StringDecoder.decode(-81064261438031468L));
                            // Also drops the session and opens remfrag520 directly.
                            SessionHolder.session = null;
                            Intent i = new Intent(Remote520Fragment.this.e(), remfrag520.class);
                            Remote520Fragment.this.startActivity(i);
                        }

                        @Override
                        public void onAdImpression() {
                            // onAdImpression, onAdShowedFullScreenContent and onAdClicked only log; the session stays held and nothing opens.
                            Log.d(StringDecoder.decode(-81064424646788716L), StringDecoder.decode(-81064484776330860L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81064600740447852L), StringDecoder.decode(-81064660869989996L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-81063870596007532L), StringDecoder.decode(-81063930725549676L));
                        }
                    });
                }
                else{
                    {
                        Intent i = new Intent(e(), remfrag520.class);
                        startActivity(i);
                    }
                }
            }
        });


        return rootView;
    }
}
