/*
 * Inflates the remote104 layout and wires its one image button to open the remfrag104 activity. A
 * tap first reads the static SessionHolder.session. When it is set, the ad is shown over the host
 * activity and a full-screen callback is attached; both its dismiss and show-failure handlers
 * clear the field, then start remfrag104. When it is null, remfrag104 starts at once. Since the
 * field is static, every remote fragment here shares one pending ad, and whichever is tapped first
 * uses it up.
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
import in.dorriza.www.denremotecontrol.remfrag104;

import strings.StringDecoder;

public class Remote104Fragment extends Fragment {
    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        View root = inflater.inflate(R.layout.remote104, container, false);
        ImageButton netflix;
        // The button is looked up in the freshly inflated root, so the layout must contain
        // R.id.remote104; otherwise the lookup yields null and the next line throws.
        netflix = root.findViewById(R.id.remote104);
        netflix.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A pending ad is shown first; the remote opens once it is closed.
                if (SessionHolder.session != null) {
                    // requireActivity throws IllegalStateException if the fragment is detached
                    // when the tap arrives.
                    SessionHolder.session.show(requireActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        public void onAdLoaded() {
                            Log.d(StringDecoder.decode(-80639235769386604L), StringDecoder.decode(-80639295898928748L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-80639965913826924L), StringDecoder.decode(-80640026043369068L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80639364618405484L), StringDecoder.decode(-80639424747947628L));
                            // Clearing the shared field before starting the activity makes later
                            // taps on any remote fragment skip the ad until something sets it
                            // again.
                            SessionHolder.session = null;
                            Intent intent4 = new Intent(Remote104Fragment.this.e(), remfrag104.class);
                            startActivity(intent4);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-80639566481868396L), StringDecoder.decode(-80639626611410540L));
                            // On failure the session is cleared and the remote opens directly.
                            SessionHolder.session = null;
                            Intent intent4 = new Intent(Remote104Fragment.this.e(), remfrag104.class);
                            startActivity(intent4);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80639789820167788L), StringDecoder.decode(-80639849949709932L));
                        }
                    });


                } else {

                    Intent intent4 = new Intent(Remote104Fragment.this.e(), remfrag104.class);
                    startActivity(intent4);
                }
            }
        });
        return root;
    }
}
