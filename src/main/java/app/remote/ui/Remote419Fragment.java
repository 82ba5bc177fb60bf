/*
 * Opens the remfrag419 activity from a single image button, preceded by the full-screen content in
 * the static SessionHolder.session when one is stored. The tap shows that content and registers a
 * callback. Dismissal and failure to show both null the session and start remfrag419, while
 * clicks, impressions and the shown event only log. If the session is null, the tap starts
 * remfrag419 immediately. For example, once the content has been dismissed, the next tap here
 * opens remfrag419 with no content step.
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
import in.dorriza.www.denremotecontrol.remfrag419;

import strings.StringDecoder;

public class Remote419Fragment extends Fragment {

    /**
     * Returns the remote419 layout with its button listener attached; the listener decides which
     * path to take on each tap.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        // attachToRoot is false since the fragment host attaches the returned view; viewGroup only
        // supplies layout params.
        View view = layoutInflater.inflate(R.layout.remote419,viewGroup,false);

        ImageButton imageButton = view.findViewById(R.id.remote419);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // session is static and shared by every remote fragment; once onAdDismissedFullScreenContent or onAdFailedToShowFullScreenContent has cleared
                // it, taps go straight to remfrag419.
                if  (SessionHolder.session != null) {
                    // requireActivity throws IllegalStateException if the tap arrives after the
                    // fragment has been detached.
                    SessionHolder.session.show(requireActivity());
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public final void onAdClicked() {
                            Log.d(StringDecoder.decode(-80960009696855660L), StringDecoder.decode(-80960069826397804L));
                        }

                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80960138545874540L), StringDecoder.decode(-80960198675416684L));
                            // The session is cleared before navigating, so the field is already
                            // null while remfrag419 starts.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote419Fragment.this.e(), remfrag419.class);
                            Remote419Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // The log calls take their tag and text from StringDecoder.decode;
                            // this one logs at error level, the rest at debug.
                            Log.e(StringDecoder.decode(-80960340409337452L), StringDecoder.decode(-80960400538879596L));
                            // Cleared before navigating, so the next tap takes the direct path.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote419Fragment.this.e(), remfrag419.class);
                            Remote419Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdImpression() {
                            Log.d(StringDecoder.decode(-80960563747636844L), StringDecoder.decode(-80960623877178988L));
                        }

                        @Override
                        public final void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80960739841295980L), StringDecoder.decode(-80960799970838124L));
                        }
                    });
                } else {
                    // Direct path: no session, so the remote opens at once.
                    Intent intent = new Intent(e(), remfrag419.class);
                    startActivity(intent);
                }
            }
        });
        return view;
    }


}
