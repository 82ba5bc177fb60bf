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

import com.google.android.gms.ads.FullScreenContentCallback;
import strings.StringDecoder;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag90;

/**
 * Fragment with one image button that opens remfrag90. If SessionHolder.session is set, the button
 * first hands over to ad's callbacks.
 */
public class Remote90Fragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout must contain an ImageButton with id remote90. If it does not, setting the
        // click listener fails.
        View rootView = layoutInflater.inflate(R.layout.remote90, viewGroup, false);
        ((ImageButton) rootView.findViewById(R.id.remote90)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With SessionHolder.session set, navigation waits for ad's callbacks. Without it, the
                // tap opens remfrag90 at once.
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(Remote90Fragment.this.requireActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // onAdDismissedFullScreenContent and onAdFailedToShowFullScreenContent navigate. SessionHolder.session is static and shared, so clearing
                            // it here makes every later tap take the direct path.
                            Log.d(StringDecoder.decode(-81151316130154092L), StringDecoder.decode(-81151376259696236L));
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote90Fragment.this.e(), remfrag90.class);
                            Remote90Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // onAdFailedToShowFullScreenContent clears ad and opens the remote, as onAdDismissedFullScreenContent does.
                            Log.e(StringDecoder.decode(-81151517993617004L), StringDecoder.decode(-81151578123159148L));
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote90Fragment.this.e(), remfrag90.class);
                            Remote90Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            // onAdImpression, onAdShowedFullScreenContent and onAdClicked only log. They neither clear ad nor navigate.
                            Log.d(StringDecoder.decode(-81151741331916396L), StringDecoder.decode(-81151801461458540L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81151917425575532L), StringDecoder.decode(-81151977555117676L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-81151187281135212L), StringDecoder.decode(-81151247410677356L));
                        }
                    });
                    // Without this return, the direct navigation below would also run while ad is
                    // pending.
                    return;
                }
                Intent intent = new Intent(Remote90Fragment.this.e(), remfrag90.class);
                Remote90Fragment.this.startActivity(intent);
            }
        });
        return rootView;
    }
}
