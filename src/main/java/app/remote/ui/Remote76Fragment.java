/*
 * Shows one image button that opens the remfrag76 activity, letting a waiting full-screen ad run
 * first when SessionHolder.session is set. The ad's callback, attached on the tap, clears that
 * static field and starts remfrag76 both when the ad is dismissed and when it fails to show; the
 * remaining callbacks only log. With a null session the tap starts remfrag76 at once. The field is
 * shared with the other remote fragments here, so, for example, an ad dismissed after tapping here
 * means the next tap on any of them launches its remote without an ad.
 */
package app.remote.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.google.android.gms.ads.FullScreenContentCallback;
import androidx.fragment.app.Fragment;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag76;

import strings.StringDecoder;

public class Remote76Fragment extends Fragment {


    public Remote76Fragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated unattached, because the fragment manager adds it to the container;
        // passing the container still gives the layout its parameters.
        View rootView = inflater.inflate(R.layout.remote76, container, false);
        ImageButton imageButton = rootView.findViewById(R.id.remote76);
        imageButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Show the pending ad first; the remote opens once it is dismissed.
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(getActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            // Both strings come from StringDecoder.decode with fixed keys; the
                            // callback only logs and leaves the session alone.
                            Log.d(StringDecoder.decode(-81136481313113708L), StringDecoder.decode(-81136541442655852L));
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(StringDecoder.decode(-81137035363894892L), StringDecoder.decode(-81137095493437036L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81137211457554028L), StringDecoder.decode(-81137271587096172L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81136610162132588L), StringDecoder.decode(-81136670291674732L));
                            // Set to null before navigating, so this ad is not found and shown
                            // again by a later tap on any remote button.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag76.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81136812025595500L), StringDecoder.decode(-81136872155137644L));
                            // The session is cleared and the remote opens anyway, so the tap
                            // still takes the user to it.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag76.class);
                            startActivity(intent);
                        }

                    });
                } else {

                    // No pending ad, so the remote starts directly; this is also the path for
                    // every tap after an ad has been used.
                    Intent intent = new Intent(getContext(), remfrag76.class);
                    startActivity(intent);
                }
            }
        });
        return rootView;
    }

}
