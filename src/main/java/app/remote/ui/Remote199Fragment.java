/*
 * Inflates the remote199 layout and sets a click handler on its image button that leads to the
 * remfrag199 activity. The handler checks the static SessionHolder.session, a slot shared by all
 * the remote fragments. If it holds an ad, the ad is shown on the host activity and a full-screen
 * callback is set; its dismiss and show-failure handlers empty the slot and start remfrag199, the
 * others only log. If the slot is empty, remfrag199 opens immediately.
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

import com.google.android.gms.ads.FullScreenContentCallback;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag199;

import strings.StringDecoder;

public class Remote199Fragment extends Fragment {
    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {


        // attachToRoot is false; the fragment manager places the returned root into the container.
        View root = inflater.inflate(R.layout.remote199, container, false);
        ImageButton loginicon;

        // The button id must be present in remote199; a null result here would throw when the
        // listener is set.
        loginicon = root.findViewById(R.id.remote199);
        loginicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A pending ad is shown first; the remote opens once it is closed.
                if (SessionHolder.session != null) {
                    // requireActivity throws IllegalStateException if the tap arrives after the
                    // fragment is detached.
                    SessionHolder.session.show(requireActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        public void onAdLoaded() {
                            Log.d(StringDecoder.decode(-80734824561526380L), StringDecoder.decode(-80734884691068524L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-80735554705966700L), StringDecoder.decode(-80735614835508844L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80734953410545260L), StringDecoder.decode(-80735013540087404L));
                            // Emptying the shared slot before starting the activity makes any
                            // later tap, here or in another remote fragment, go straight to its
                            // remote.
                            SessionHolder.session = null;
                            Intent intent4 = new Intent(Remote199Fragment.this.e(), remfrag199.class);
                            startActivity(intent4);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-80735155274008172L), StringDecoder.decode(-80735215403550316L));
                            // On failure the session is cleared and the remote opens directly.
                            SessionHolder.session = null;
                            Intent intent4 = new Intent(Remote199Fragment.this.e(), remfrag199.class);
                            startActivity(intent4);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80735378612307564L), StringDecoder.decode(-80735438741849708L));
                        }
                    });


                } else {

                    Intent intent4 = new Intent(Remote199Fragment.this.e(), remfrag199.class);
                    startActivity(intent4);
                }
            }


        });

        return root;


    }


}
