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
import in.dorriza.www.denremotecontrol.remfrag560;

/**
 * Fragment with one image button that opens remfrag560. If SessionHolder.session is set, the button
 * first hands over to ad's callbacks.
 */
public class Remote560Fragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout must contain an ImageButton with id remote560. If it does not, setting the
        // click listener fails.
        View rootView = layoutInflater.inflate(R.layout.remote560, viewGroup, false);
        ((ImageButton) rootView.findViewById(R.id.remote560)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With SessionHolder.session set, navigation waits for ad's callbacks. Without it, the
                // tap opens remfrag560 at once.
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(Remote560Fragment.this.requireActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // onAdDismissedFullScreenContent and onAdFailedToShowFullScreenContent navigate. SessionHolder.session is static and shared, so clearing
                            // it here makes every later tap take the direct path.
                            Log.d(StringDecoder.decode(-81104440857085548L), StringDecoder.decode(-81104500986627692L));
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote560Fragment.this.e(), remfrag560.class);
                            Remote560Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // onAdFailedToShowFullScreenContent clears ad and opens the remote directly, so this
                            // tap still reaches it.
                            Log.e(StringDecoder.decode(-81104642720548460L), StringDecoder.decode(-81104702850090604L));
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote560Fragment.this.e(), remfrag560.class);
                            Remote560Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            // onAdImpression, onAdShowedFullScreenContent and onAdClicked only log. They neither clear ad nor navigate.
                            Log.d(StringDecoder.decode(-81104866058847852L), StringDecoder.decode(-81104926188389996L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81105042152506988L), StringDecoder.decode(-81105102282049132L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-81104312008066668L), StringDecoder.decode(-81104372137608812L));
                        }
                    });
                    // Without this return, the direct navigation below would also run while ad is
                    // pending.
                    return;
                }
                Intent intent = new Intent(Remote560Fragment.this.e(), remfrag560.class);
                Remote560Fragment.this.startActivity(intent);
            }
        });
        return rootView;
    }
}
