/*
 * Inflates the remote269 layout and gives its image button a click handler that opens the
 * remfrag269 activity. The handler reads the static SessionHolder.session, shared with the other
 * remote fragments. If an ad is held, it is shown on the host activity and a full-screen callback
 * is set whose dismiss and show-failure handlers null the field and then start remfrag269; the
 * loaded, clicked and shown handlers just log. If none is held, remfrag269 is started at once.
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
import in.dorriza.www.denremotecontrol.remfrag269;

import strings.StringDecoder;

public class Remote269Fragment extends Fragment {
    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager attaches the view to the container.
        View root = inflater.inflate(R.layout.remote269, container, false);

        ImageButton netflix;
        // R.id.remote269 must exist in this layout, or the listener call below throws on a null
        // button.
        netflix = root.findViewById(R.id.remote269);

        netflix.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                // A pending ad is shown first; the remote opens once it is closed.
                if (SessionHolder.session != null) {
                    // requireActivity throws IllegalStateException if the fragment is detached
                    // when the tap is handled.
                    SessionHolder.session.show(requireActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        public void onAdLoaded() {
                            Log.d(StringDecoder.decode(-80806516155631212L), StringDecoder.decode(-80806576285173356L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-80807246300071532L), StringDecoder.decode(-80807306429613676L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80806645004650092L), StringDecoder.decode(-80806705134192236L));
                            // Clearing the field first keeps the ad from being shown again from
                            // this or any other remote fragment.
                            SessionHolder.session = null;
                            Intent intent4 = new Intent(Remote269Fragment.this.e(), remfrag269.class);
                            startActivity(intent4);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-80806846868113004L), StringDecoder.decode(-80806906997655148L));
                            // On failure the session is cleared and the remote opens directly.
                            SessionHolder.session = null;
                            Intent intent4 = new Intent(Remote269Fragment.this.e(), remfrag269.class);
                            startActivity(intent4);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80807070206412396L), StringDecoder.decode(-80807130335954540L));
                        }
                    });


                } else {

                    Intent intent4 = new Intent(Remote269Fragment.this.e(), remfrag269.class);
                    startActivity(intent4);
                }

            }
        });
        return root;


    }


}
