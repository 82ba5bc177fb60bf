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
import in.dorriza.www.denremotecontrol.remfrag67;

/**
 * Fragment with one image button that opens remfrag67. If SessionHolder.session is set, the button
 * first hands over to ad's callbacks.
 */
public class Remote67Fragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout must contain an ImageButton with id remote67. If it does not, setting the
        // click listener fails.
        View rootView = layoutInflater.inflate(R.layout.remote67, viewGroup, false);
        ((ImageButton) rootView.findViewById(R.id.remote67)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With SessionHolder.session set, navigation waits for ad's callbacks. Without it, the
                // tap opens remfrag67 at once.
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(Remote67Fragment.this.requireActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // onAdDismissedFullScreenContent and onAdFailedToShowFullScreenContent navigate. SessionHolder.session is static and shared, so clearing
                            // it here makes every later tap take the direct path.
                            Log.d(StringDecoder.decode(-81127418932119148L), StringDecoder.decode(-81127479061661292L));
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote67Fragment.this.e(), remfrag67.class);
                            Remote67Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // onAdFailedToShowFullScreenContent clears ad and opens the remote, as onAdDismissedFullScreenContent does.
                            Log.e(StringDecoder.decode(-81127620795582060L), StringDecoder.decode(-81127680925124204L));
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote67Fragment.this.e(), remfrag67.class);
                            Remote67Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            // onAdImpression, onAdShowedFullScreenContent and onAdClicked only log. They neither clear ad nor navigate.
                            Log.d(StringDecoder.decode(-81127844133881452L), StringDecoder.decode(-81127904263423596L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81128020227540588L), StringDecoder.decode(-81128080357082732L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-81127290083100268L), StringDecoder.decode(-81127350212642412L));
                        }
                    });
                    // Without this return, the direct navigation below would also run while ad is
                    // pending.
                    return;
                }
                Intent intent = new Intent(Remote67Fragment.this.e(), remfrag67.class);
                Remote67Fragment.this.startActivity(intent);
            }
        });
        return rootView;
    }
}
