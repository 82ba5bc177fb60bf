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
import in.dorriza.www.denremotecontrol.remfrag537;

/**
 * Fragment with one image button that opens remfrag537. If SessionHolder.session is set, the button
 * first hands over to ad's callbacks.
 */
public class Remote537Fragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout must contain an ImageButton with id remote537. If it does not, setting the
        // click listener fails.
        View rootView = layoutInflater.inflate(R.layout.remote537, viewGroup, false);
        ((ImageButton) rootView.findViewById(R.id.remote537)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With SessionHolder.session set, navigation waits for ad's callbacks. Without it, the
                // tap opens remfrag537 at once.
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(Remote537Fragment.this.requireActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // onAdDismissedFullScreenContent and onAdFailedToShowFullScreenContent navigate. SessionHolder.session is static and shared, so clearing
                            // it here makes every later tap take the direct path.
                            Log.d(StringDecoder.decode(-81080543659050604L), StringDecoder.decode(-81080603788592748L));
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote537Fragment.this.e(), remfrag537.class);
                            Remote537Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // onAdFailedToShowFullScreenContent clears ad and opens the remote directly, so this
                            // tap still reaches it.
                            Log.e(StringDecoder.decode(-81080745522513516L), StringDecoder.decode(-81080805652055660L));
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote537Fragment.this.e(), remfrag537.class);
                            Remote537Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            // onAdImpression, onAdShowedFullScreenContent and onAdClicked only log. They neither clear ad nor navigate.
                            Log.d(StringDecoder.decode(-81080968860812908L), StringDecoder.decode(-81081028990355052L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81081144954472044L), StringDecoder.decode(-81081205084014188L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-81080414810031724L), StringDecoder.decode(-81080474939573868L));
                        }
                    });
                    // Without this return, the direct navigation below would also run while ad is
                    // pending.
                    return;
                }
                Intent intent = new Intent(Remote537Fragment.this.e(), remfrag537.class);
                Remote537Fragment.this.startActivity(intent);
            }
        });
        return rootView;
    }
}
