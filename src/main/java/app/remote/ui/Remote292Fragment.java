/*
 * Inflates the remote292 layout and binds its image button to open the remfrag292 activity. On
 * each tap the handler checks the static SessionHolder.session, which all the remote fragments
 * share. If an ad is waiting, it is shown on the host activity and a full-screen callback is set;
 * the dismiss and show-failure handlers null the field and start remfrag292, and the other
 * handlers only log. If nothing is waiting, remfrag292 opens directly.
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
import in.dorriza.www.denremotecontrol.remfrag292;

import strings.StringDecoder;

public class Remote292Fragment extends Fragment {
    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false; the fragment manager adds the returned view to the container.
        View root = inflater.inflate(R.layout.remote292, container, false);

        ImageButton netflix;

        // The layout must contain R.id.remote292; a null result would throw when the listener is
        // set.
        netflix = root.findViewById(R.id.remote292);
        netflix.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                // A pending ad is shown first; the remote opens once it is closed.
                if (SessionHolder.session != null) {
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached.
                    SessionHolder.session.show(requireActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        public void onAdLoaded() {
                            Log.d(StringDecoder.decode(-80830413353666156L), StringDecoder.decode(-80830473483208300L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-80831143498106476L), StringDecoder.decode(-80831203627648620L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80830542202685036L), StringDecoder.decode(-80830602332227180L));
                            // With the shared field nulled before launching, a tap on any remote
                            // fragment afterwards goes straight to its remote.
                            SessionHolder.session = null;
                            Intent intent4 = new Intent(Remote292Fragment.this.e(), remfrag292.class);
                            startActivity(intent4);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-80830744066147948L), StringDecoder.decode(-80830804195690092L));
                            // On failure the session is cleared and the remote opens directly.
                            SessionHolder.session = null;
                            Intent intent4 = new Intent(Remote292Fragment.this.e(), remfrag292.class);
                            startActivity(intent4);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80830967404447340L), StringDecoder.decode(-80831027533989484L));
                        }
                    });


                } else {

                    Intent intent4 = new Intent(Remote292Fragment.this.e(), remfrag292.class);
                    startActivity(intent4);
                }


            }
        });

        return root;


    }


}
