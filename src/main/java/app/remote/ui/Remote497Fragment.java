/*
 * Inflates a single image-button screen whose button opens the remfrag497 activity. A click shows
 * the ad held in the static SessionHolder.session if there is one and defers navigation to the
 * ad's dismissal or failure callback, and otherwise navigates at once. Both deferred paths null
 * the shared field first, and since the other Remote fragments use that field too, one stored ad
 * covers one navigation among all of them.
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
import strings.StringDecoder;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag497;

public class Remote497Fragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // With false, the inflated root is returned unattached so that the fragment manager can
        // place it.
        View fRemote497View = inflater.inflate(R.layout.remote497, container, false);

        // Null if the layout has no remote497 ImageButton, causing the listener registration below
        // to throw.
        ImageButton remotebutton497 = fRemote497View.findViewById(R.id.remote497);

        remotebutton497.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View View) {
                if (SessionHolder.session != null) {
                    // Throws IllegalStateException through requireActivity when the fragment is
                    // detached at click time.
                    SessionHolder.session.show(requireActivity());

                    //Code to View interstial and move to another activity if user closes the ad
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81039183123990124L), StringDecoder.decode(-81039243253532268L));
                            // Example: ad stored, user closes it, so the field is nulled and
                            // remfrag497 starts; the next press uses the else branch.
                            SessionHolder.session = null;
                            Intent intent = new Intent(e(), remfrag497.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81039384987453036L), StringDecoder.decode(-81039445116995180L));
                            // Cleared before navigating, so the next click takes the else branch.
                            SessionHolder.session = null;
                            Intent intent = new Intent(e(), remfrag497.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            // The impression, click and shown events below only write log lines
                            // and start no activity.
                            Log.d(StringDecoder.decode(-81039608325752428L), StringDecoder.decode(-81039668455294572L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-81039784419411564L), StringDecoder.decode(-81039844548953708L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81039054274971244L), StringDecoder.decode(-81039114404513388L));
                        }
                    });
                } else {
                    // Taken when the session is null, so remfrag497 opens without any ad.
                    Intent intent = new Intent(e(), remfrag497.class);
                    startActivity(intent);
                }
            }
        });

        return (fRemote497View);
    }

}
