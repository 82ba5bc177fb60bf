/*
 * Inflates the remote93 layout and makes its image button open the remfrag93 screen, showing a
 * pending full-screen ad first when one exists. The ad comes from the static
 * SessionHolder.session, which each Remote…Fragment in this package reads and clears. Once it is
 * cleared, clicks on any of them go straight to their screen until the field is set again. With no
 * session, or after the ad closes or fails to show, an explicit intent for remfrag93 is started
 * from this fragment.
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

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag93;

import androidx.fragment.app.Fragment;
import com.google.android.gms.ads.FullScreenContentCallback;
import util.StringDecoder;

public class Remote93Fragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View root = inflater.inflate(R.layout.remote93, container, false);
        // R.id.remote93 must exist in this layout, or findViewById returns null and
        // setOnClickListener throws.
        final ImageButton fragactionbar = root.findViewById(R.id.remote93);
        fragactionbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A pending ad is shown first; the remote opens once it is dismissed.
                if (SessionHolder.session != null) {
                    // Set before show() so the ad has a host to display over.
                    SessionHolder.session.setActivity(Remote93Fragment.this.requireActivity());
                    SessionHolder.session.show(new FullScreenContentCallback() {
                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81154498700920428L), StringDecoder.decode(-81154558830462572L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81154073499158124L), StringDecoder.decode(-81154133628700268L));
                            // The session is cleared before navigating, so a later click, here or
                            // in another remote fragment, does not show this ad again.
                            SessionHolder.session = null;
                            // startActivity here needs the fragment to still be attached when the
                            // callback arrives.
                            Intent intent = new Intent(Remote93Fragment.this.e(), remfrag93.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81154275362621036L), StringDecoder.decode(-81154335492163180L));
                            // On failure the session is cleared and remfrag93 opens directly.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote93Fragment.this.e(), remfrag93.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdClicked() {
                            // This only logs; the remote is opened from the dismissed or failed
                            // callback.
                            Log.d(StringDecoder.decode(-81154674794579564L), StringDecoder.decode(-81154734924121708L));
                        }

                        public void onAppOpenAdDisplayTimeElapsed() {
                            Log.d(StringDecoder.decode(-81153944650139244L), StringDecoder.decode(-81154004779681388L));
                        }
                    });
                } else {
                    // No ad is pending, so the same explicit intent for remfrag93 is started at
                    // once.
                    Intent intent = new Intent(Remote93Fragment.this.e(), remfrag93.class);
                    startActivity(intent);
                }
            }
        });
        return root;
    }
}
