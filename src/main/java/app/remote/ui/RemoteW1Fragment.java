/*
 * Fragment with one button that opens the remfragw1 remote, first showing the full-screen ad held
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
import in.dorriza.www.denremotecontrol.remfragw1;

import androidx.fragment.app.Fragment;

public class RemoteW1Fragment extends androidx.fragment.app.Fragment {

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View rw1View = inflater.inflate(R.layout.remotew1, container, false);

        // The remotew1 layout must contain a view with the remotew1 id, since the listener is set
        // on it without a null check.
        ImageButton remotew1Button = rw1View.findViewById(R.id.remotew1);
        remotew1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared field is read at tap time, so a session already cleared by any of the
                // remote fragments sends this tap straight to the remote.
                if (SessionHolder.session != null) {
                    // show needs the host activity; requireActivity throws if the fragment is no
                    // longer attached.
                    SessionHolder.session.show(RemoteW1Fragment.this.requireActivity());

                    // The remote is opened once the ad has been closed
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        public void onAdLoaded() {
                            Log.d(decode(-81163135880152684L), decode(-81163196009694828L));
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(decode(-81163466592634476L), decode(-81163526722176620L));
                            // Clearing it sends later taps straight to the remote; this tap itself
                            // opens it too.
                            SessionHolder.session = null;
                            // Opening the remote here as well keeps a failed ad from leaving the
                            // user on this screen.
                            Intent skip = new Intent(RemoteW1Fragment.this.e(), remfragw1.class);
                            startActivity(skip);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(decode(-81163689930933868L), decode(-81163750060476012L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(decode(-81163866024593004L), decode(-81163926154135148L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(decode(-81163264729171564L), decode(-81163324858713708L));
                            // Clearing the field before starting the remote means the next tap
                            // goes straight to remfragw1, unless a new session has been set by
                            // then.
                            SessionHolder.session = null;
                            Intent skip = new Intent(RemoteW1Fragment.this.e(), remfragw1.class);
                            startActivity(skip);
                        }
                    });
                } else {
                    // No ad is held, so the remote opens at once with the same kind of intent the
                    // callbacks use.
                    Intent skip = new Intent(RemoteW1Fragment.this.e(), remfragw1.class);
                    startActivity(skip);
                }

            }
        });
        return rw1View;
    }

}
