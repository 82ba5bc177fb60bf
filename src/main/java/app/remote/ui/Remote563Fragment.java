/*
 * Inflates the remote563 layout and makes its image button open the remfrag563 screen, putting a
 * pending full-screen ad in front of it when there is one. The ad is held in the static
 * SessionHolder.session, which each Remote…Fragment in this package reads and clears. After it is
 * cleared, clicks on any of them skip the ad until the field is set again. With no session, or
 * after the ad closes or fails to show, an explicit intent for remfrag563 is started from this
 * fragment.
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
import in.dorriza.www.denremotecontrol.remfrag563;

import androidx.fragment.app.Fragment;
import com.google.android.gms.ads.FullScreenContentCallback;
import util.StringDecoder;

public class Remote563Fragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View root = inflater.inflate(R.layout.remote563, container, false);
        // R.id.remote563 must exist in this layout, or findViewById returns null and
        // setOnClickListener throws.
        final ImageButton fragactionbar = root.findViewById(R.id.remote563);
        fragactionbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A pending ad is shown first; the remote opens once it is dismissed.
                if (SessionHolder.session != null) {
                    // Set before show() so the ad has a host to display over.
                    SessionHolder.session.setActivity(Remote563Fragment.this.requireActivity());
                    SessionHolder.session.show(new FullScreenContentCallback() {
                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81107623427851884L), StringDecoder.decode(-81107683557394028L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81107198226089580L), StringDecoder.decode(-81107258355631724L));
                            // The session is cleared before navigating, so a later click on this
                            // or any other remote fragment takes the else branch instead of
                            // reshowing this ad.
                            SessionHolder.session = null;
                            // startActivity here needs the fragment to still be attached when the
                            // ad callback runs.
                            Intent intent = new Intent(Remote563Fragment.this.e(), remfrag563.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81107400089552492L), StringDecoder.decode(-81107460219094636L));
                            // On failure remfrag563 is launched directly; because the session is
                            // cleared, the next click opens it directly too.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote563Fragment.this.e(), remfrag563.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdClicked() {
                            // This only logs; the remote is opened from the dismissed or failed
                            // callback.
                            Log.d(StringDecoder.decode(-81107799521511020L), StringDecoder.decode(-81107859651053164L));
                        }

                        public void onAppOpenAdDisplayTimeElapsed() {
                            Log.d(StringDecoder.decode(-81107069377070700L), StringDecoder.decode(-81107129506612844L));
                        }
                    });
                } else {
                    // No ad is pending, so the same explicit intent for remfrag563 is started at
                    // once.
                    Intent intent = new Intent(Remote563Fragment.this.e(), remfrag563.class);
                    startActivity(intent);
                }
            }
        });
        return root;
    }
}
