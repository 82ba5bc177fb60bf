/*
 * Shows one image button that opens the remfrag476 activity, putting a full-screen ad in front of
 * the launch when one is waiting in the static SessionHolder.session field. On a tap, a non-null
 * session is shown and given a callback whose dismiss and failure paths both clear the field and
 * then start remfrag476; with no session the activity starts at once. The field is static and the
 * other remote fragments here read and clear it the same way, so one ad serves all of them: tap
 * here, dismiss the ad, then tap any remote button, and it launches directly.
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
import in.dorriza.www.denremotecontrol.remfrag476;

import strings.StringDecoder;

public class Remote476Fragment extends Fragment {


    /**
     * Kept empty and public so the framework can recreate the fragment by reflection after a
     * configuration change or a process restart.
     */
    public Remote476Fragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.remote476, container, false);
        ImageButton imageButton = rootView.findViewById(R.id.remote476);
        imageButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                // Show the pending ad first; the remote opens once it is dismissed.
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(getActivity());
                    // Only the dismiss and failure callbacks navigate; the click, impression and
                    // shown callbacks just write debug logs.
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-81017914445940332L), StringDecoder.decode(-81017974575482476L));
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(StringDecoder.decode(-81018468496721516L), StringDecoder.decode(-81018528626263660L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81018644590380652L), StringDecoder.decode(-81018704719922796L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81018043294959212L), StringDecoder.decode(-81018103424501356L));
                            // Cleared before the launch so a later tap does not find this same ad
                            // object in the field and try to show it again.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag476.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81018245158422124L), StringDecoder.decode(-81018305287964268L));
                            // The ad could not be shown, so the remote opens directly, and the next
                            // tap finds no session and takes the else branch.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag476.class);
                            startActivity(intent);
                        }

                    });
                } else {

                    Intent intent = new Intent(getContext(), remfrag476.class);
                    startActivity(intent);
                }
            }
        });
        return rootView;
    }

}
