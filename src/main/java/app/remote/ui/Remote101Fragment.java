/*
 * Inflates the remote101 layout and wires its image button so that a tap opens the remfrag101
 * activity. The activity opens either at once or after the interstitial in
 * InterstitialHolder.session has been dismissed or has failed to show. That session field is
 * static and is also read and cleared by the Remote125, Remote149, Remote172 and Remote196
 * fragments, so an ad used here is gone for them too.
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
import in.dorriza.www.denremotecontrol.remfrag101;

public class Remote101Fragment extends androidx.fragment.app.Fragment {

    public Remote101Fragment() {
        // Required empty public fragment constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; passing true would attach it a second time.
        View view = inflater.inflate(R.layout.remote101, container, false);

        // findViewById returns null if the layout lacks this id, and the setOnClickListener call
        // below would then throw NullPointerException.
        ImageButton remote101Button = view.findViewById(R.id.remote101);

        // Shows the loaded ad first, if any, and opens the remote afterwards
        remote101Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (InterstitialHolder.session != null){
                    // The cast needs the fragment's context to be an Activity, which holds while
                    // the fragment is attached to its host activity.
                    InterstitialHolder.session.show((Activity) getContext());
                    // Of these callbacks, onAdDismissedFullScreenContent() and onAdFailedToShowFullScreenContent() open the remote; onAdClicked(), onAdImpression() and onAdShowedFullScreenContent() only log.
                    InterstitialHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            Log.d(qc.StringDecoder.decode(-80636478400382572L), qc.StringDecoder.decode(-80636538529924716L));
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(qc.StringDecoder.decode(-80636809112864364L), qc.StringDecoder.decode(-80636869242406508L));
                            // Clearing the shared field before navigating sends the next tap in
                            // any of the five remote fragments to the else branch until a session
                            // is stored again.
                            InterstitialHolder.session = null;
                            Intent intent = new Intent(getActivity(), remfrag101.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(qc.StringDecoder.decode(-80637032451163756L), qc.StringDecoder.decode(-80637092580705900L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(qc.StringDecoder.decode(-80637208544822892L), qc.StringDecoder.decode(-80637268674365036L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(qc.StringDecoder.decode(-80636607249401452L), qc.StringDecoder.decode(-80636667378943596L));
                            // Same reset as on failure, so this session object is not shown again
                            // through the field.
                            InterstitialHolder.session = null;
                            Intent intent = new Intent(getActivity(), remfrag101.class);
                            startActivity(intent);
                        }
                    });
                }else {
                    // With no stored session the remote opens on the same tap, with no ad step.
                    Intent intent = new Intent(getActivity(), remfrag101.class);
                    startActivity(intent);
                }
            }
        });
        return view;
    }
}
