/*
 * Turns the remote149 layout into the fragment's view and hooks its image button so that a tap
 * leads to the remfrag149 activity. The activity opens straight away if InterstitialHolder.session
 * is null. Otherwise it opens after that interstitial is dismissed or fails to show. The session
 * is a static field shared with the other remote fragments, and clearing it here affects them all.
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
import in.dorriza.www.denremotecontrol.remfrag149;

public class Remote149Fragment extends Fragment {

    public Remote149Fragment() {
        // Required empty public fragment constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to container; passing
        // true would add it twice.
        View view = inflater.inflate(R.layout.remote149, container, false);

        // If the inflated layout lacks the remote149 id this is null, and setting the listener
        // throws NullPointerException.
        ImageButton remote149Button = view.findViewById(R.id.remote149);

        // Shows the loaded ad first, if any, and opens the remote afterwards
        remote149Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (InterstitialHolder.session != null){
                    // The (Activity) cast holds only while the fragment's context is its host
                    // activity, that is, while the fragment is attached.
                    InterstitialHolder.session.show((Activity) getContext());
                    // Of these callbacks, onAdDismissedFullScreenContent() and onAdFailedToShowFullScreenContent() open the remote; onAdClicked(), onAdImpression() and onAdShowedFullScreenContent() only log.
                    InterstitialHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            Log.d(qc.StringDecoder.decode(-80684272796452460L), qc.StringDecoder.decode(-80684332925994604L));
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(qc.StringDecoder.decode(-80684603508934252L), qc.StringDecoder.decode(-80684663638476396L));
                            // Resetting the shared session first means later taps in any remote
                            // fragment skip the ad branch until a session is stored again.
                            InterstitialHolder.session = null;
                            Intent intent = new Intent(getActivity(), remfrag149.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(qc.StringDecoder.decode(-80684826847233644L), qc.StringDecoder.decode(-80684886976775788L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(qc.StringDecoder.decode(-80685002940892780L), qc.StringDecoder.decode(-80685063070434924L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(qc.StringDecoder.decode(-80684401645471340L), qc.StringDecoder.decode(-80684461775013484L));
                            // Cleared here as on failure, so this session object is not shown a
                            // second time through the field.
                            InterstitialHolder.session = null;
                            Intent intent = new Intent(getActivity(), remfrag149.class);
                            startActivity(intent);
                        }
                    });
                }else {
                    // The direct path: with no stored session the remote opens at once.
                    Intent intent = new Intent(getActivity(), remfrag149.class);
                    startActivity(intent);
                }
            }
        });
        return view;
    }
}
