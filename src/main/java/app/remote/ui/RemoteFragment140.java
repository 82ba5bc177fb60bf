/*
 * Inflates the remote140 layout and makes its remote140 button open the remfrag140 activity, first
 * showing the pending ad when SessionHolder.session is set. That static field is shared with the
 * other remote fragments here. On the ad path, the failure or dismissal handler nulls it and then
 * starts the activity, so a later tap opens the remote at once.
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
import in.dorriza.www.denremotecontrol.remfrag140;

import text.StringDecoder;
import com.google.android.gms.ads.FullScreenContentCallback;

public class RemoteFragment140 extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself; the
        // container only supplies layout parameters.
        View rootView = inflater.inflate(R.layout.remote140, container, false);
        ((ImageButton) rootView.findViewById(R.id.remote140)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Show the pending ad first; the remote opens once it is closed.
                if (SessionHolder.session != null) {
                    // requireActivity() throws IllegalStateException if the fragment is no longer
                    // attached when the tap arrives.
                    SessionHolder.session.show(RemoteFragment140.this.requireActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        public void onAdLoaded() {
                            Log.d(StringDecoder.decode(-80676000689440364L), StringDecoder.decode(-80676060818982508L));
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-80676331401922156L), StringDecoder.decode(-80676391531464300L));
                            // A failed ad is dropped so the next tap takes the direct path, and the
                            // remote opens at once for this tap.
                            SessionHolder.session = null;
                            // Worked case: a tap with a session set whose show fails logs, nulls
                            // the field and starts remfrag140 here; the next tap finds null and
                            // takes the else branch.
                            RemoteFragment140.this.startActivity(new Intent(RemoteFragment140.this.e(), remfrag140.class));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Only logs; the session stays set until it is dismissed or fails.
                            Log.d(StringDecoder.decode(-80676730833880684L), StringDecoder.decode(-80676790963422828L));
                        }

                        public void onAdLeftApplication() {
                            Log.d(StringDecoder.decode(-80676554740221548L), StringDecoder.decode(-80676614869763692L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80676129538459244L), StringDecoder.decode(-80676189668001388L));
                            // Cleared before the activity starts, so after returning from the
                            // remote a new tap finds no ad.
                            SessionHolder.session = null;
                            // On the ad path, the remote opens here once the ad has been
                            // dismissed, or on failure above.
                            RemoteFragment140.this.startActivity(new Intent(RemoteFragment140.this.e(), remfrag140.class));
                        }
                    });
                } else {
                    // No ad pending: the remote opens on this tap with no callback involved.
                    RemoteFragment140.this.startActivity(new Intent(RemoteFragment140.this.e(), remfrag140.class));
                }
            }
        });
        return rootView;
    }
}
