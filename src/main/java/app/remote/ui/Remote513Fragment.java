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
import in.dorriza.www.denremotecontrol.remfrag513;

/**
 * Fragment with one image button that opens remfrag513. If SessionHolder.session is set, the button
 * first hands over to ad's callbacks.
 */
public class Remote513Fragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout must contain an ImageButton with id remote513. If it does not, setting the
        // click listener fails.
        View rootView = layoutInflater.inflate(R.layout.remote513, viewGroup, false);
        ((ImageButton) rootView.findViewById(R.id.remote513)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With SessionHolder.session set, navigation waits for ad's callbacks. Without it, the
                // tap opens remfrag513 at once.
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(Remote513Fragment.this.requireActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // onAdDismissedFullScreenContent and onAdFailedToShowFullScreenContent navigate. SessionHolder.session is static and shared, so clearing
                            // it here makes every later tap take the direct path.
                            Log.d(StringDecoder.decode(-81056646461015660L), StringDecoder.decode(-81056706590557804L));
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote513Fragment.this.e(), remfrag513.class);
                            Remote513Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // onAdFailedToShowFullScreenContent clears ad and opens the remote directly, so this
                            // tap still reaches it.
                            Log.e(StringDecoder.decode(-81056848324478572L), StringDecoder.decode(-81056908454020716L));
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote513Fragment.this.e(), remfrag513.class);
                            Remote513Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            // onAdImpression, onAdShowedFullScreenContent and onAdClicked only log. They neither clear ad nor navigate.
                            Log.d(StringDecoder.decode(-81057071662777964L), StringDecoder.decode(-81057131792320108L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81057247756437100L), StringDecoder.decode(-81057307885979244L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-81056517611996780L), StringDecoder.decode(-81056577741538924L));
                        }
                    });
                    // Without this return, the direct navigation below would also run while ad is
                    // pending.
                    return;
                }
                Intent intent = new Intent(Remote513Fragment.this.e(), remfrag513.class);
                Remote513Fragment.this.startActivity(intent);
            }
        });
        return rootView;
    }
}
