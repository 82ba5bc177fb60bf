/*
 * Inflates the remote164 layout and makes its remote164 button open the remfrag164 activity, first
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
import in.dorriza.www.denremotecontrol.remfrag164;

import text.StringDecoder;
import com.google.android.gms.ads.FullScreenContentCallback;

public class RemoteFragment164 extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself; the
        // container only supplies layout parameters.
        View rootView = inflater.inflate(R.layout.remote164, container, false);
        ((ImageButton) rootView.findViewById(R.id.remote164)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Show the pending ad first; the remote opens once it is closed.
                if (SessionHolder.session != null) {
                    // requireActivity() throws IllegalStateException if the fragment is no longer
                    // attached when the tap arrives.
                    SessionHolder.session.show(RemoteFragment164.this.requireActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        public void onAdLoaded() {
                            Log.d(StringDecoder.decode(-80699897887475308L), StringDecoder.decode(-80699958017017452L));
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-80700228599957100L), StringDecoder.decode(-80700288729499244L));
                            // A failed ad is dropped so the next tap takes the direct path. The
                            // remote still opens for this tap.
                            SessionHolder.session = null;
                            // Worked case: a tap with a session set whose show fails logs, nulls
                            // the field and starts remfrag164 here; the next tap finds null and
                            // takes the else branch.
                            RemoteFragment164.this.startActivity(new Intent(RemoteFragment164.this.e(), remfrag164.class));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Only logs; the session stays set until it is dismissed or fails.
                            Log.d(StringDecoder.decode(-80700628031915628L), StringDecoder.decode(-80700688161457772L));
                        }

                        public void onAdLeftApplication() {
                            Log.d(StringDecoder.decode(-80700451938256492L), StringDecoder.decode(-80700512067798636L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80700026736494188L), StringDecoder.decode(-80700086866036332L));
                            // Cleared before the activity starts, so after returning from the
                            // remote a new tap finds no ad.
                            SessionHolder.session = null;
                            // On the ad path, the remote opens here once the ad has been
                            // dismissed, or on failure above.
                            RemoteFragment164.this.startActivity(new Intent(RemoteFragment164.this.e(), remfrag164.class));
                        }
                    });
                } else {
                    // No ad pending: the remote opens on this tap with no callback involved.
                    RemoteFragment164.this.startActivity(new Intent(RemoteFragment164.this.e(), remfrag164.class));
                }
            }
        });
        return rootView;
    }
}
