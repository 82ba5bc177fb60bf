/*
 * Fragment with one button that opens the remfrag526 remote, first showing the full-screen ad held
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
import in.dorriza.www.denremotecontrol.remfrag526;

import androidx.fragment.app.Fragment;

public class Remote526Fragment extends Fragment {

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View r526View = inflater.inflate(R.layout.remote526, container, false);

        // The remote526 layout must contain a view with the remote526 id, since the listener is
        // set on it without a null check.
        ImageButton remote526Button = r526View.findViewById(R.id.remote526);
        remote526Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared field is read at tap time, so a session already cleared by any of the
                // remote fragments sends this tap straight to the remote.
                if (SessionHolder.session != null) {
                    // show needs the host activity; requireActivity throws if the fragment is no
                    // longer attached.
                    SessionHolder.session.show(Remote526Fragment.this.requireActivity());

                    // The remote is opened once the ad has been closed
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        public void onAdLoaded() {
                            Log.d(decode(-81069385334015596L), decode(-81069445463557740L));
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(decode(-81069716046497388L), decode(-81069776176039532L));
                            // Clearing it sends later taps straight to the remote; this tap
                            // opens the remote now.
                            SessionHolder.session = null;
                            // Opening the remote here as well keeps a failed ad from leaving the
                            // user on this screen.
                            Intent skip = new Intent(Remote526Fragment.this.e(), remfrag526.class);
                            startActivity(skip);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(decode(-81069939384796780L), decode(-81069999514338924L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(decode(-81070115478455916L), decode(-81070175607998060L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(decode(-81069514183034476L), decode(-81069574312576620L));
                            // Clearing the field before starting the remote means the next tap
                            // goes straight to remfrag526, unless a new session has been set by
                            // then.
                            SessionHolder.session = null;
                            Intent skip = new Intent(Remote526Fragment.this.e(), remfrag526.class);
                            startActivity(skip);
                        }
                    });
                } else {
                    // No ad is held, so the remote opens at once with the same kind of intent the
                    // callbacks use.
                    Intent skip = new Intent(Remote526Fragment.this.e(), remfrag526.class);
                    startActivity(skip);
                }

            }
        });
        return r526View;
    }
}
