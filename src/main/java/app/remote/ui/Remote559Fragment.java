/*
 * Fragment whose view is one image button leading to the remfrag559 remote. SessionHolder.session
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
import in.dorriza.www.denremotecontrol.remfrag559;
import strings.StringDecoder;

public class Remote559Fragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.remote559, viewGroup, false);
        ((ImageButton) inflate.findViewById(R.id.remote559)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A loaded ad is shown first and the remote opens from its callback; otherwise the remote opens right away.
                if (SessionHolder.session != null) {
                    // requireActivity throws IllegalStateException when the fragment has no host
                    // activity, so showing the ad needs an attached fragment.
                    SessionHolder.session.show(Remote559Fragment.this.requireActivity());
                    // The anonymous callback keeps a reference to this fragment, and its handlers
                    // use it to build and start the remote intent.
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public final void onAdClicked() {
                            // Click, impression and shown events are only logged, with tag and
                            // message strings from StringDecoder. None of them touches the session
                            // or navigation.
                            Log.d(StringDecoder.decode(-81102473762063980L), StringDecoder.decode(-81102533891606124L));
                        }


                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81102602611082860L), StringDecoder.decode(-81102662740625004L));
                            SessionHolder.session = null;
                            // Explicit intent naming the remote activity class. Calling
                            // startActivity on the fragment hands it to the host activity.
                            Intent intent = new Intent(Remote559Fragment.this.e(), remfrag559.class);
                            Remote559Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81102804474545772L), StringDecoder.decode(-81102864604087916L));
                            // This path also clears the session and starts remfrag559 directly, so
                            // a further click goes straight there too.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote559Fragment.this.e(), remfrag559.class);
                            Remote559Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdImpression() {
                            Log.d(StringDecoder.decode(-81103027812845164L), StringDecoder.decode(-81103087942387308L));
                        }

                        @Override
                        public final void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81103203906504300L), StringDecoder.decode(-81103264036046444L));
                        }
                    });
                } else {
                    // Same intent as in onAdDismissedFullScreenContent, so both branches end at remfrag559.
                    Intent intent = new Intent(Remote559Fragment.this.e(), remfrag559.class);
                    Remote559Fragment.this.startActivity(intent);
                }
            }
        });
        // The returned root carries the click listener, and nothing else in it is wired here.
        return inflate;
    }
}
