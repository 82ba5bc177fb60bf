/*
 * Fragment whose view is one image button leading to the remfrag65 remote. SessionHolder.session
 * is static and shared with the other remote fragments, so whichever remote button is tapped first
 * uses the held full-screen ad. Once the dismiss or show-failure callback sets the session to
 * null, every later tap opens its remote directly until other code stores a new session.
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
import in.dorriza.www.denremotecontrol.remfrag65;
import strings.StringDecoder;

public class Remote65Fragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.remote65, viewGroup, false);
        ((ImageButton) inflate.findViewById(R.id.remote65)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A loaded ad is shown first and the remote opens from its callback; otherwise the remote opens right away.
                if (SessionHolder.session != null) {
                    // requireActivity throws IllegalStateException when the fragment has no host
                    // activity, so showing the ad needs an attached fragment.
                    SessionHolder.session.show(Remote65Fragment.this.requireActivity());
                    // The anonymous callback keeps a reference to this fragment, and its handlers
                    // use it to build and start the remote intent.
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public final void onAdClicked() {
                            // Click, impression and shown events are only logged, with tag and
                            // message strings from StringDecoder. None of them touches the session
                            // or navigation.
                            Log.d(StringDecoder.decode(-81125451837097580L), StringDecoder.decode(-81125511966639724L));
                        }


                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81125580686116460L), StringDecoder.decode(-81125640815658604L));
                            SessionHolder.session = null;
                            // Explicit intent naming the remote activity class. Calling
                            // startActivity on the fragment hands it to the host activity.
                            Intent intent = new Intent(Remote65Fragment.this.e(), remfrag65.class);
                            Remote65Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81125782549579372L), StringDecoder.decode(-81125842679121516L));
                            // This path also clears the session and opens remfrag65; a further
                            // click goes straight to it.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote65Fragment.this.e(), remfrag65.class);
                            Remote65Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdImpression() {
                            Log.d(StringDecoder.decode(-81126005887878764L), StringDecoder.decode(-81126066017420908L));
                        }

                        @Override
                        public final void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81126181981537900L), StringDecoder.decode(-81126242111080044L));
                        }
                    });
                } else {
                    // Same intent as in onAdDismissedFullScreenContent, so both branches end at remfrag65.
                    Intent intent = new Intent(Remote65Fragment.this.e(), remfrag65.class);
                    Remote65Fragment.this.startActivity(intent);
                }
            }
        });
        // The returned root carries the click listener, and nothing else in it is wired here.
        return inflate;
    }
}
