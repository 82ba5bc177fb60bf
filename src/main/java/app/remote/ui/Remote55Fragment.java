/*
 * Fragment with one button that opens the remfrag55 remote, first showing the full-screen ad held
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
import in.dorriza.www.denremotecontrol.remfrag55;

import androidx.fragment.app.Fragment;

public class Remote55Fragment extends Fragment {

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View r55View = inflater.inflate(R.layout.remote55, container, false);

        // The remote55 layout must contain a view with the remote55 id, since the listener is set
        // on it without a null check.
        ImageButton remote55Button = r55View.findViewById(R.id.remote55);
        remote55Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared field is read at tap time, so a session already cleared by any of the
                // remote fragments sends this tap straight to the remote.
                if (SessionHolder.session != null) {
                    // show needs the host activity; requireActivity throws if the fragment is no
                    // longer attached.
                    SessionHolder.session.show(Remote55Fragment.this.requireActivity());

                    // The remote is opened once the ad has been closed
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        public void onAdLoaded() {
                            Log.d(decode(-81093282532050540L), decode(-81093342661592684L));
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(decode(-81093613244532332L), decode(-81093673374074476L));
                            // Clearing it sends later taps straight to the remote; this tap itself
                            // opens it too.
                            SessionHolder.session = null;
                            // Opening the remote here as well keeps a failed ad from leaving the
                            // user on this screen.
                            Intent skip = new Intent(Remote55Fragment.this.e(), remfrag55.class);
                            startActivity(skip);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(decode(-81093836582831724L), decode(-81093896712373868L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(decode(-81094012676490860L), decode(-81094072806033004L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(decode(-81093411381069420L), decode(-81093471510611564L));
                            // Clearing the field before starting the remote means the next tap
                            // goes straight to remfrag55, unless a new session has been set by
                            // then.
                            SessionHolder.session = null;
                            Intent skip = new Intent(Remote55Fragment.this.e(), remfrag55.class);
                            startActivity(skip);
                        }
                    });
                } else {
                    // No ad is held, so the remote opens at once with the same kind of intent the
                    // callbacks use.
                    Intent skip = new Intent(Remote55Fragment.this.e(), remfrag55.class);
                    startActivity(skip);
                }

            }
        });
        return r55View;
    }
}
