/*
 * Builds the remote172 layout and sets its image button to open the remfrag172 activity. The
 * activity opens immediately when InterstitialHolder.session is null. Otherwise it opens after the
 * stored interstitial is dismissed or fails to show. Because the session is static and is cleared
 * by each of the five remote fragments after use, showing it here leaves none for the others.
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
import in.dorriza.www.denremotecontrol.remfrag172;

public class Remote172Fragment extends androidx.fragment.app.Fragment {

    public Remote172Fragment() {
        // Required empty public fragment constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container;
        // true would make it be added twice.
        View view =  inflater.inflate(R.layout.remote172, container, false);

        // This is null if remote172 is missing from the layout, and the following
        // setOnClickListener would then throw NullPointerException.
        ImageButton remote172Button = view.findViewById(R.id.remote172);

        // Shows the loaded ad first, if any, and opens the remote afterwards
        remote172Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (InterstitialHolder.session != null){
                    // Casting getContext() to Activity requires the fragment to be attached to its
                    // host activity at tap time.
                    InterstitialHolder.session.show((Activity) getContext());
                    // Of these callbacks, onAdDismissedFullScreenContent() and onAdFailedToShowFullScreenContent() open the remote; onAdClicked(), onAdImpression() and onAdShowedFullScreenContent() only log.
                    InterstitialHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            Log.d(qc.StringDecoder.decode(-80708169994487404L), qc.StringDecoder.decode(-80708230124029548L));
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(qc.StringDecoder.decode(-80708500706969196L), qc.StringDecoder.decode(-80708560836511340L));
                            // The shared field is set to null before navigating, so the next tap
                            // in any remote fragment opens its remote directly until a new session
                            // is stored.
                            InterstitialHolder.session = null;
                            Intent intent = new Intent(getActivity(), remfrag172.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(qc.StringDecoder.decode(-80708724045268588L), qc.StringDecoder.decode(-80708784174810732L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(qc.StringDecoder.decode(-80708900138927724L), qc.StringDecoder.decode(-80708960268469868L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(qc.StringDecoder.decode(-80708298843506284L), qc.StringDecoder.decode(-80708358973048428L));
                            // Cleared as in the failure callback, so this session object is not
                            // shown again through the field.
                            InterstitialHolder.session = null;
                            Intent intent = new Intent(getActivity(), remfrag172.class);
                            startActivity(intent);
                        }
                    });
                }else {
                    // With no session the remote172 activity starts on the same tap.
                    Intent intent = new Intent(getActivity(), remfrag172.class);
                    startActivity(intent);
                }
            }
        });
        return view;
    }
}
