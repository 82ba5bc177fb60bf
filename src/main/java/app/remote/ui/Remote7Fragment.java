/*
 * Inflates the remote7 layout and makes its image button open the remfrag7 screen, showing a
 * pending full-screen ad first when one exists. The ad comes from the static
 * SessionHolder.session, which each Remote…Fragment in this package reads and clears. Once it is
 * cleared, clicks on any of them go straight to their screen until the field is set again. With no
 * session, or after the ad closes or fails to show, an explicit intent for remfrag7 is started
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
import in.dorriza.www.denremotecontrol.remfrag7;

import androidx.fragment.app.Fragment;
import com.google.android.gms.ads.FullScreenContentCallback;
import util.StringDecoder;

public class Remote7Fragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View root = inflater.inflate(R.layout.remote7, container, false);
        // R.id.remote7 must exist in this layout, or findViewById returns null and
        // setOnClickListener throws.
        final ImageButton fragactionbar = root.findViewById(R.id.remote7);
        fragactionbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A pending ad is shown first; the remote opens once it is dismissed.
                if (SessionHolder.session != null) {
                    // Set before show() so the ad has a host to display over.
                    SessionHolder.session.setActivity(Remote7Fragment.this.requireActivity());
                    SessionHolder.session.show(new FullScreenContentCallback() {
                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81130601502885484L), StringDecoder.decode(-81130661632427628L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81130176301123180L), StringDecoder.decode(-81130236430665324L));
                            // The session is cleared before navigating, so a later click on this
                            // or any other remote fragment takes the else branch instead of
                            // reshowing this ad.
                            SessionHolder.session = null;
                            // startActivity here needs the fragment to still be attached when the
                            // ad callback arrives.
                            Intent intent = new Intent(Remote7Fragment.this.e(), remfrag7.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81130378164586092L), StringDecoder.decode(-81130438294128236L));
                            // On failure the remote opens directly; the session is cleared, so the
                            // next click opens remfrag7 directly too.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote7Fragment.this.e(), remfrag7.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdClicked() {
                            // This only logs; the remote is opened from the dismissed or failed
                            // callback.
                            Log.d(StringDecoder.decode(-81130777596544620L), StringDecoder.decode(-81130837726086764L));
                        }

                        public void onAppOpenAdDisplayTimeElapsed() {
                            Log.d(StringDecoder.decode(-81130047452104300L), StringDecoder.decode(-81130107581646444L));
                        }
                    });
                } else {
                    // No ad is pending, so the same explicit intent for remfrag7 is started at
                    // once.
                    Intent intent = new Intent(Remote7Fragment.this.e(), remfrag7.class);
                    startActivity(intent);
                }
            }
        });
        return root;
    }
}
