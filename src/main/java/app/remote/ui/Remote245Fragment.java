/*
 * Inflates the remote245 layout and wires its single image button so that a tap opens the
 * remfrag245 activity. Each tap consults the static SessionHolder.session, which every remote
 * fragment shares. A non-null value is shown on the host activity with a full-screen callback
 * whose dismiss and show-failure handlers reset the field to null and start remfrag245; the other
 * handlers only log. A null value sends the tap straight to remfrag245.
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
import in.dorriza.www.denremotecontrol.remfrag245;

import strings.StringDecoder;

public class Remote245Fragment extends Fragment {
    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false since the fragment manager adds the view to the container itself.
        View root = inflater.inflate(R.layout.remote245, container, false);
        ImageButton netflix;

        // The lookup is made in the inflated root; without R.id.remote245 it returns null and the
        // next line throws.
        netflix = root.findViewById(R.id.remote245);
        netflix.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                // A pending ad is shown first; the remote opens once it is closed.
                if (SessionHolder.session != null) {
                    // requireActivity throws IllegalStateException if the fragment has been
                    // detached.
                    SessionHolder.session.show(requireActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        public void onAdLoaded() {
                            Log.d(StringDecoder.decode(-80782618957596268L), StringDecoder.decode(-80782679087138412L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-80783349102036588L), StringDecoder.decode(-80783409231578732L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80782747806615148L), StringDecoder.decode(-80782807936157292L));
                            // Resetting the shared field before launching means later taps in any
                            // remote fragment open their remote without an ad.
                            SessionHolder.session = null;
                            Intent intent4 = new Intent(Remote245Fragment.this.e(), remfrag245.class);
                            startActivity(intent4);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-80782949670078060L), StringDecoder.decode(-80783009799620204L));
                            // On failure the session is cleared and the remote opens directly.
                            SessionHolder.session = null;
                            Intent intent4 = new Intent(Remote245Fragment.this.e(), remfrag245.class);
                            startActivity(intent4);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80783173008377452L), StringDecoder.decode(-80783233137919596L));
                        }
                    });


                } else {

                    Intent intent4 = new Intent(Remote245Fragment.this.e(), remfrag245.class);
                    startActivity(intent4);
                }
            }
        });
        return root;


    }


}
