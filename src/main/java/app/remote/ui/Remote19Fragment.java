/*
 * Inflates the remote19 layout and wires its only image button to the remfrag19 activity. A click
 * looks at the static SessionHolder.session, which every remote fragment shares. A held ad is
 * shown first and the activity launch is deferred to a FullScreenContentCallback; with no ad, the
 * activity starts directly. The session is reset to null only inside that callback.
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
import in.dorriza.www.denremotecontrol.remfrag19;
import strings.StringDecoder;

public class Remote19Fragment extends androidx.fragment.app.Fragment {

    /**
     * A fresh view with a fresh listener is built on every call. attachToRoot is false because the
     * fragment manager places the view into container.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.remote19, container, false);

        ImageButton Btn_Remote19 = view.findViewById(R.id.remote19);
        Btn_Remote19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With a held session, the remote opens once its callback reports onAdDismissedFullScreenContent().
                if (SessionHolder.session != null) {
                    // If the fragment is no longer attached, requireActivity() throws
                    // IllegalStateException here.
                    SessionHolder.session.show(Remote19Fragment.this.requireActivity());

                    // This callback overrides any earlier one on the same session. A click on
                    // another remote fragment before the ad closes makes that fragment's activity
                    // the one opened.
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            android.util.Log.d(StringDecoder.decode(-80725762180531820L), StringDecoder.decode(-80725822310073964L));

                            // The session is nulled ahead of the launch, so returning and clicking
                            // skips the ad branch.
                            SessionHolder.session = null;

                            // The intent names remfrag19.class explicitly; no intent filter is
                            // consulted.
                            Intent intent = new Intent(Remote19Fragment.this.e(), remfrag19.class);
                            Remote19Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // adError is not examined; only a fixed message is written to the
                            // error log.
                            android.util.Log.e(StringDecoder.decode(-80725964043994732L), StringDecoder.decode(-80726024173536876L));

                            // onAdFailedToShowFullScreenContent() clears the session and opens remfrag19; the following click
                            // launches it directly.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote19Fragment.this.e(), remfrag19.class);
                            Remote19Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdImpression() {
                            // Only logs, as do onAdShowedFullScreenContent() and onAdClicked(). The session stays held and no remote
                            // opens.
                            android.util.Log.d(StringDecoder.decode(-80726187382294124L), StringDecoder.decode(-80726247511836268L));

                        }

                        @Override
                        public final void onAdShowedFullScreenContent() {
                            android.util.Log.d(StringDecoder.decode(-80726363475953260L), StringDecoder.decode(-80726423605495404L));

                        }

                        @Override
                        public final void onAdClicked() {
                            android.util.Log.d(StringDecoder.decode(-80725633331512940L), StringDecoder.decode(-80725693461055084L));

                        }
                    });
                } else {

                    // When no session is held, the remote opens on this click with no ad.
                    Intent intent = new Intent(Remote19Fragment.this.e(), remfrag19.class);
                    Remote19Fragment.this.startActivity(intent);
                }

            }
        });


        return view;
    }
}
