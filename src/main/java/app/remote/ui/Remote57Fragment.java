/*
 * Shows one image button that opens the remfrag57 activity, first showing a full-screen ad if the
 * static SessionHolder.session field holds one. When the ad is dismissed or fails to show, the
 * callback clears that shared field and starts remfrag57; when the field is already null the
 * activity starts at once. The other remote fragments here share the same field, so an ad shown
 * from any of them leaves this button launching directly: tap another remote, dismiss its ad, come
 * back and tap here, and remfrag57 opens with no ad.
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
import in.dorriza.www.denremotecontrol.remfrag57;

import strings.StringDecoder;

public class Remote57Fragment extends Fragment {


    public Remote57Fragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager places the returned view into the
        // container, whose only role here is to give layout parameters.
        View rootView = inflater.inflate(R.layout.remote57, container, false);
        ImageButton imageButton = rootView.findViewById(R.id.remote57);
        imageButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Show the pending ad first; the remote opens once it is dismissed.
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(getActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            // The log tag and text are produced by StringDecoder.decode from fixed
                            // keys; nothing else happens on an ad click.
                            Log.d(StringDecoder.decode(-81113503238080108L), StringDecoder.decode(-81113563367622252L));
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(StringDecoder.decode(-81114057288861292L), StringDecoder.decode(-81114117418403436L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81114233382520428L), StringDecoder.decode(-81114293512062572L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81113632087098988L), StringDecoder.decode(-81113692216641132L));
                            // Clearing the field here is what lets the next tap take the direct
                            // branch instead of reusing this finished ad.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag57.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81113833950561900L), StringDecoder.decode(-81113894080104044L));
                            // The remote opens anyway, and the next tap finds no session and
                            // takes the else branch.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag57.class);
                            startActivity(intent);
                        }

                    });
                } else {

                    // With no ad waiting, the remote activity is started immediately from the
                    // fragment's context.
                    Intent intent = new Intent(getContext(), remfrag57.class);
                    startActivity(intent);
                }
            }
        });
        return rootView;
    }

}
