/*
 * Fragment with one button that opens the remfrag8 remote, first showing the full-screen ad held
 * in the shared SessionHolder.session when there is one. When the ad is dismissed or fails to
 * show, the callback clears that shared field and opens the remote; with no ad, the tap opens the
 * remote directly.
 */
package app.remote.ui;

import static util.StringDecoder.decode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.google.android.gms.ads.FullScreenContentCallback;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag8;

import androidx.fragment.app.Fragment;

public class Remote8Fragment extends Fragment {

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View r8View = inflater.inflate(R.layout.remote8, container, false);

        // The remote8 layout must contain a view with the remote8 id, since the listener is set on
        // it without a null check.
        ImageButton remote8Button = r8View.findViewById(R.id.remote8);
        remote8Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared field is read at tap time, so a session already cleared by any of the
                // remote fragments sends this tap straight to the remote.
                if (SessionHolder.session != null) {
                    // show needs the host activity; requireActivity throws if the fragment is no
                    // longer attached.
                    SessionHolder.session.show(Remote8Fragment.this.requireActivity());

                    // The remote is opened once the ad has been closed
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        public void onAdLoaded() {
                            Log.d(decode(-81140157805119084L), decode(-81140217934661228L));
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(decode(-81140488517600876L), decode(-81140548647143020L));
                            // Clearing it sends later taps straight to the remote; this tap itself
                            // opens it too.
                            SessionHolder.session = null;
                            // Opening the remote here as well keeps a failed ad from leaving the
                            // user on this screen.
                            Intent skip = new Intent(Remote8Fragment.this.e(), remfrag8.class);
                            startActivity(skip);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(decode(-81140711855900268L), decode(-81140771985442412L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(decode(-81140887949559404L), decode(-81140948079101548L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(decode(-81140286654137964L), decode(-81140346783680108L));
                            // Clearing the field before starting the remote means the next tap
                            // goes straight to remfrag8, unless a new session has been set by
                            // then.
                            SessionHolder.session = null;
                            Intent skip = new Intent(Remote8Fragment.this.e(), remfrag8.class);
                            startActivity(skip);
                        }
                    });
                } else {
                    // No ad is held, so the remote opens at once with the same kind of intent the
                    // callbacks use.
                    Intent skip = new Intent(Remote8Fragment.this.e(), remfrag8.class);
                    startActivity(skip);
                }

            }
        });
        return r8View;
    }

}
