/*
 * Inflates remote451 and makes its image button open the remfrag451 activity. If the static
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
import in.dorriza.www.denremotecontrol.remfrag451;

import com.google.android.gms.ads.FullScreenContentCallback;
import util.StringDecoder;

public class Remote451Fragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View rootView = inflater.inflate(R.layout.remote451, container, false);
        // The id must exist in R.layout.remote451, or findViewById returns null and the next line
        // throws a NullPointerException.
        ImageButton myButton = rootView.findViewById(R.id.remote451);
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
                            Log.d(StringDecoder.decode(-80993226973922924L), StringDecoder.decode(-80993287103465068L));
                            // With the field null, the next tap on this or any sibling button
                            // takes the else branch and opens its activity without an ad, unless
                            // the field is set again.
                            SessionHolder.session = null;
                            // The qualified this names the enclosing fragment, not the anonymous
                            // callback, as the component starting the activity.
                            Intent i = new Intent(Remote451Fragment.this.e(), remfrag451.class);
                            Remote451Fragment.this.startActivity(i);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-80993428837385836L), StringDecoder.decode(-80993488966927980L));
                            // Also drops the session and opens remfrag451 directly.
                            SessionHolder.session = null;
                            Intent i = new Intent(Remote451Fragment.this.e(), remfrag451.class);
                            Remote451Fragment.this.startActivity(i);
                        }

                        @Override
                        public void onAdImpression() {
                            // onAdImpression, onAdShowedFullScreenContent and onAdClicked only log; the session stays held and nothing opens.
                            Log.d(StringDecoder.decode(-80993652175685228L), StringDecoder.decode(-80993712305227372L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80993828269344364L), StringDecoder.decode(-80993888398886508L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-80993098124904044L), StringDecoder.decode(-80993158254446188L));
                        }
                    });
                }
                else{
                    {
                        Intent i = new Intent(e(), remfrag451.class);
                        startActivity(i);
                    }
                }
            }
        });


        return rootView;
    }
}
