/*
 * Inflates the remote142 layout and ties its single image button to the remfrag142 activity. A
 * click consults the static SessionHolder.session shared by all the remote fragments. A held ad is
 * shown first and the launch is left to its FullScreenContentCallback; an empty session starts the
 * activity right away. Only that callback sets the session back to null.
 */
package app.remote.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag142;
import strings.StringDecoder;

public class Remote142Fragment extends androidx.fragment.app.Fragment {

    /**
     * A new view and a new click listener are built per call. inflate() gets attachToRoot false
     * because the fragment manager attaches the returned view to container.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.remote142, container, false);

        ImageButton Btn_Remote142 = view.findViewById(R.id.remote142);
        Btn_Remote142.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With a held session, the remote opens once its callback reports onAdDismissedFullScreenContent().
                if (SessionHolder.session != null) {
                    // requireActivity() throws IllegalStateException if no activity hosts the
                    // fragment when the click arrives.
                    SessionHolder.session.show(Remote142Fragment.this.requireActivity());

                    // This callback replaces whatever callback the session had. If another remote
                    // fragment is clicked before the ad closes, that fragment's callback wins and
                    // its remote is the one opened.
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            android.util.Log.d(StringDecoder.decode(-80677967784461932L), StringDecoder.decode(-80678027914004076L));

                            // The session is nulled before the launch, so a click after returning
                            // goes straight to the else branch.
                            SessionHolder.session = null;

                            // The intent targets remfrag142.class explicitly and needs no intent
                            // filter.
                            Intent intent = new Intent(Remote142Fragment.this.e(), remfrag142.class);
                            Remote142Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // The AdError argument is ignored; only a fixed message goes to the
                            // error log.
                            android.util.Log.e(StringDecoder.decode(-80678169647924844L), StringDecoder.decode(-80678229777466988L));

                            // onAdFailedToShowFullScreenContent() drops the session too and launches remfrag142; the next click
                            // opens it directly.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote142Fragment.this.e(), remfrag142.class);
                            Remote142Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdImpression() {
                            // This callback, like onAdShowedFullScreenContent() and onAdClicked(), only logs. The session remains held
                            // and nothing opens.
                            android.util.Log.d(StringDecoder.decode(-80678392986224236L), StringDecoder.decode(-80678453115766380L));

                        }

                        @Override
                        public final void onAdShowedFullScreenContent() {
                            android.util.Log.d(StringDecoder.decode(-80678569079883372L), StringDecoder.decode(-80678629209425516L));

                        }

                        @Override
                        public final void onAdClicked() {
                            android.util.Log.d(StringDecoder.decode(-80677838935443052L), StringDecoder.decode(-80677899064985196L));

                        }
                    });
                } else {

                    // When nothing is held, the remote starts on the click itself with no ad step.
                    Intent intent = new Intent(Remote142Fragment.this.e(), remfrag142.class);
                    Remote142Fragment.this.startActivity(intent);
                }

            }
        });


        return view;
    }
}
