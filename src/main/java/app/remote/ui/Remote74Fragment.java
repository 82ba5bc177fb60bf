/*
 * Inflates remote74 and makes its image button open the remfrag74 activity. If the static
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
import in.dorriza.www.denremotecontrol.remfrag74;

import com.google.android.gms.ads.FullScreenContentCallback;
import util.StringDecoder;

public class Remote74Fragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View rootView = inflater.inflate(R.layout.remote74, container, false);
        // The id must exist in R.layout.remote74, or findViewById returns null and the next line
        // throws a NullPointerException.
        ImageButton myButton = rootView.findViewById(R.id.remote74);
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
                            Log.d(StringDecoder.decode(-81134771916129900L), StringDecoder.decode(-81134832045672044L));
                            // Clearing comes before startActivity, so once the ad is closed no
                            // held ad remains for this or any sibling button to show, unless the
                            // field is set again.
                            SessionHolder.session = null;
                            // The qualified this names the enclosing fragment, not the anonymous
                            // callback, as the component starting the activity.
                            Intent i = new Intent(Remote74Fragment.this.e(), remfrag74.class);
                            Remote74Fragment.this.startActivity(i);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81134973779592812L), StringDecoder.decode(-81135033909134956L));
                            // Also drops the session and opens remfrag74; the next click opens
                            // it directly.
                            SessionHolder.session = null;
                            Intent i = new Intent(Remote74Fragment.this.e(), remfrag74.class);
                            Remote74Fragment.this.startActivity(i);
                        }

                        @Override
                        public void onAdImpression() {
                            // onAdImpression, onAdShowedFullScreenContent and onAdClicked only log; the session stays held and nothing opens.
                            Log.d(StringDecoder.decode(-81135197117892204L), StringDecoder.decode(-81135257247434348L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81135373211551340L), StringDecoder.decode(-81135433341093484L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-81134643067111020L), StringDecoder.decode(-81134703196653164L));
                        }
                    });
                }
                else{
                    {
                        Intent i = new Intent(e(), remfrag74.class);
                        startActivity(i);
                    }
                }
            }
        });


        return rootView;
    }
}
