/*
 * Shows one image button that opens the remfrag546 activity, routing the tap through a waiting
 * full-screen ad when SessionHolder.session is set. The static field is shared with the other
 * remote fragments in this package: each reads it on a tap and clears it once the ad is dismissed
 * or fails to show, so an ad is used by one tap only. Both of those callback paths end by starting
 * remfrag546, and a null session starts it at once, so every tap reaches the remote, either right
 * away or after the ad closes.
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
import in.dorriza.www.denremotecontrol.remfrag546;

import strings.StringDecoder;

public class Remote546Fragment extends Fragment {


    /**
     * Public and argument-free because the framework rebuilds fragments through this constructor
     * when restoring state.
     */
    public Remote546Fragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.remote546, container, false);
        ImageButton imageButton = rootView.findViewById(R.id.remote546);
        imageButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Show the pending ad first; the remote opens once it is dismissed.
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(getActivity());
                    // Of the five overridden callbacks, only dismissal and failure change state or
                    // navigate; the other three only log.
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-81089606040045164L), StringDecoder.decode(-81089666169587308L));
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(StringDecoder.decode(-81090160090826348L), StringDecoder.decode(-81090220220368492L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81090336184485484L), StringDecoder.decode(-81090396314027628L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81089734889064044L), StringDecoder.decode(-81089795018606188L));
                            // After a dismissal the field is emptied before navigating, so
                            // returning and tapping again skips the ad branch.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag546.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81089936752526956L), StringDecoder.decode(-81089996882069100L));
                            // The ad could not be shown, so the remote opens directly, and the
                            // next tap finds no session and takes the else branch.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag546.class);
                            startActivity(intent);
                        }

                    });
                } else {

                    // Reached when no ad is waiting, including every tap that comes after an
                    // earlier ad was dismissed or failed.
                    Intent intent = new Intent(getContext(), remfrag546.class);
                    startActivity(intent);
                }
            }
        });
        return rootView;
    }

}
