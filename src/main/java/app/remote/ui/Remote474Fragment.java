/*
 * Inflates remote474 and makes its image button open the remfrag474 activity. If the static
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
import in.dorriza.www.denremotecontrol.remfrag474;

import com.google.android.gms.ads.FullScreenContentCallback;
import util.StringDecoder;

public class Remote474Fragment extends androidx.fragment.app.Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View rootView = inflater.inflate(R.layout.remote474, container, false);
        // The id must exist in R.layout.remote474, or findViewById returns null and the next line
        // throws a NullPointerException.
        ImageButton myButton = rootView.findViewById(R.id.remote474);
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
                            Log.d(StringDecoder.decode(-81016205048956524L), StringDecoder.decode(-81016265178498668L));
                            // With the field null, the next tap on this or any sibling button
                            // takes the else branch and opens its activity without an ad, unless
                            // the field is set again.
                            SessionHolder.session = null;
                            // The qualified this names the enclosing fragment, not the anonymous
                            // callback, as the component starting the activity.
                            Intent i = new Intent(Remote474Fragment.this.e(), remfrag474.class);
                            Remote474Fragment.this.startActivity(i);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81016406912419436L), StringDecoder.decode(-81016467041961580L));
                            // Also drops the session and opens remfrag474 directly.
                            SessionHolder.session = null;
                            Intent i = new Intent(Remote474Fragment.this.e(), remfrag474.class);
                            Remote474Fragment.this.startActivity(i);
                        }

                        @Override
                        public void onAdImpression() {
                            // onAdImpression, onAdShowedFullScreenContent and onAdClicked only log; the session stays held and nothing opens.
                            Log.d(StringDecoder.decode(-81016630250718828L), StringDecoder.decode(-81016690380260972L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81016806344377964L), StringDecoder.decode(-81016866473920108L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-81016076199937644L), StringDecoder.decode(-81016136329479788L));
                        }
                    });
                }
                else{
                    {
                        Intent i = new Intent(e(), remfrag474.class);
                        startActivity(i);
                    }
                }
            }
        });


        return rootView;
    }
}
