/*
 * Inflates the remote125 layout and makes its image button open the remfrag125 activity. The
 * activity opens directly when InterstitialHolder.session is null. Otherwise it opens once the
 * stored interstitial is dismissed or fails to show. The static session is shared with the other
 * four remote fragments, and each of them sets it to null after use.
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
import in.dorriza.www.denremotecontrol.remfrag125;

public class Remote125Fragment extends androidx.fragment.app.Fragment {

    public Remote125Fragment() {
        // Required empty public fragment constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager places the returned view in
        // container; true would make the view be added twice.
        View view = inflater.inflate(R.layout.remote125, container, false);

        // A layout without the remote125 id yields null here, and the listener assignment would
        // then throw NullPointerException.
        ImageButton remote125Button = view.findViewById(R.id.remote125);

        // Shows the loaded ad first, if any, and opens the remote afterwards
        remote125Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (InterstitialHolder.session != null){
                    // getContext() is cast to Activity, so the fragment must be attached to an
                    // activity host when the button is tapped.
                    InterstitialHolder.session.show((Activity) getContext());
                    // Of these callbacks, onAdDismissedFullScreenContent() and onAdFailedToShowFullScreenContent() open the remote; onAdClicked(), onAdImpression() and onAdShowedFullScreenContent() only log.
                    InterstitialHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            Log.d(qc.StringDecoder.decode(-80660375598417516L), qc.StringDecoder.decode(-80660435727959660L));
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(qc.StringDecoder.decode(-80660706310899308L), qc.StringDecoder.decode(-80660766440441452L));
                            // The field is reset before starting the activity, so a later tap in
                            // this or another remote fragment takes the direct path until a new
                            // session is stored.
                            InterstitialHolder.session = null;
                            Intent intent = new Intent(getActivity(), remfrag125.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(qc.StringDecoder.decode(-80660929649198700L), qc.StringDecoder.decode(-80660989778740844L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(qc.StringDecoder.decode(-80661105742857836L), qc.StringDecoder.decode(-80661165872399980L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(qc.StringDecoder.decode(-80660504447436396L), qc.StringDecoder.decode(-80660564576978540L));
                            // Same reset as the failure path, so a dismissed session object is not
                            // shown again through the field.
                            InterstitialHolder.session = null;
                            Intent intent = new Intent(getActivity(), remfrag125.class);
                            startActivity(intent);
                        }
                    });
                }else {
                    // No session is stored, so the remote opens immediately.
                    Intent intent = new Intent(getActivity(), remfrag125.class);
                    startActivity(intent);
                }
            }
        });
        return view;
    }
}
