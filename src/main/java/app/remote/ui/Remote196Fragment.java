/*
 * Inflates the remote196 layout and binds its image button to open the remfrag196 activity. The
 * activity opens at once when InterstitialHolder.session is null. Otherwise it opens after the
 * interstitial stored there is dismissed or fails to show. The static session is shared by all
 * five remote fragments, each of which clears it after the ad closes or fails, so an ad used here
 * is gone for them too.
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
import in.dorriza.www.denremotecontrol.remfrag196;

public class Remote196Fragment extends Fragment {

    public Remote196Fragment() {
        // Required empty public fragment constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to container; true
        // would add it twice.
        View view = inflater.inflate(R.layout.remote196, container, false);

        // A layout without the remote196 id gives null here, making the listener assignment throw
        // NullPointerException.
        ImageButton remote196Button = view.findViewById(R.id.remote196);

        // Shows the loaded ad first, if any, and opens the remote afterwards
        remote196Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (InterstitialHolder.session != null){
                    // The cast to Activity holds only while the fragment is attached, since
                    // getContext() is then its host activity.
                    InterstitialHolder.session.show((Activity) getContext());
                    // Of these callbacks, onAdDismissedFullScreenContent() and onAdFailedToShowFullScreenContent() open the remote; onAdClicked(), onAdImpression() and onAdShowedFullScreenContent() only log.
                    InterstitialHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            Log.d(qc.StringDecoder.decode(-80732067192522348L), qc.StringDecoder.decode(-80732127322064492L));
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(qc.StringDecoder.decode(-80732397905004140L), qc.StringDecoder.decode(-80732458034546284L));
                            // Clearing the shared session before navigating makes every remote
                            // fragment take the direct path until a session is stored again.
                            InterstitialHolder.session = null;
                            Intent intent = new Intent(getActivity(), remfrag196.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(qc.StringDecoder.decode(-80732621243303532L), qc.StringDecoder.decode(-80732681372845676L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(qc.StringDecoder.decode(-80732797336962668L), qc.StringDecoder.decode(-80732857466504812L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(qc.StringDecoder.decode(-80732196041541228L), qc.StringDecoder.decode(-80732256171083372L));
                            // Same reset as on failure, so this session object is not shown again
                            // through the field.
                            InterstitialHolder.session = null;
                            Intent intent = new Intent(getActivity(), remfrag196.class);
                            startActivity(intent);
                        }
                    });
                }else {
                    // No stored session, so the remote opens directly.
                    Intent intent = new Intent(getActivity(), remfrag196.class);
                    startActivity(intent);
                }
            }
        });
        return view;
    }
}
