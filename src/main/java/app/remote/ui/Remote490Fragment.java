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
import in.dorriza.www.denremotecontrol.remfrag490;

/**
 * Fragment with one image button that opens remfrag490. If SessionHolder.session is set, the button
 * first hands over to ad's callbacks.
 */
public class Remote490Fragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout must contain an ImageButton with id remote490. If it does not, setting the
        // click listener fails.
        View rootView = layoutInflater.inflate(R.layout.remote490, viewGroup, false);
        ((ImageButton) rootView.findViewById(R.id.remote490)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With SessionHolder.session set, navigation waits for ad's callbacks. Without it, the
                // tap opens remfrag490 at once.
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(Remote490Fragment.this.requireActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // onAdDismissedFullScreenContent and onAdFailedToShowFullScreenContent navigate. SessionHolder.session is static and shared, so clearing
                            // it here makes every later tap take the direct path.
                            Log.d(StringDecoder.decode(-81032749262980716L), StringDecoder.decode(-81032809392522860L));
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote490Fragment.this.e(), remfrag490.class);
                            Remote490Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // onAdFailedToShowFullScreenContent clears ad and opens the remote directly, so this
                            // tap still reaches it.
                            Log.e(StringDecoder.decode(-81032951126443628L), StringDecoder.decode(-81033011255985772L));
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote490Fragment.this.e(), remfrag490.class);
                            Remote490Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            // onAdImpression, onAdShowedFullScreenContent and onAdClicked only log. They neither clear ad nor navigate.
                            Log.d(StringDecoder.decode(-81033174464743020L), StringDecoder.decode(-81033234594285164L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81033350558402156L), StringDecoder.decode(-81033410687944300L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-81032620413961836L), StringDecoder.decode(-81032680543503980L));
                        }
                    });
                    // Without this return, the direct navigation below would also run while ad is
                    // pending.
                    return;
                }
                Intent intent = new Intent(Remote490Fragment.this.e(), remfrag490.class);
                Remote490Fragment.this.startActivity(intent);
            }
        });
        return rootView;
    }
}
