/*
 * Inflates the remote166 layout and makes its single image button open the remfrag166 activity.
 * Each click reads the static SessionHolder.session that all the remote fragments share. If an ad
 * is held, it is shown and the launch waits in a FullScreenContentCallback; if not, the activity
 * starts immediately. Only that callback ever resets the session to null.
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
import in.dorriza.www.denremotecontrol.remfrag166;
import strings.StringDecoder;

public class Remote166Fragment extends androidx.fragment.app.Fragment {

    /**
     * Every call returns a newly inflated view with its own listener. attachToRoot is false
     * because the fragment manager inserts the view into container itself.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.remote166, container, false);

        ImageButton Btn_Remote166 = view.findViewById(R.id.remote166);
        Btn_Remote166.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With a held session, the remote opens once its callback reports onAdDismissedFullScreenContent().
                if (SessionHolder.session != null) {
                    // requireActivity() throws IllegalStateException if the fragment is detached
                    // from its activity when the click is processed.
                    SessionHolder.session.show(Remote166Fragment.this.requireActivity());

                    // Set on each click that finds a session, this callback replaces any earlier
                    // one. A click on another remote fragment before dismissal makes that
                    // fragment's remote the one launched.
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            android.util.Log.d(StringDecoder.decode(-80701864982496876L), StringDecoder.decode(-80701925112039020L));

                            // The session is dropped first, so a later click finds it null and
                            // launches without an ad.
                            SessionHolder.session = null;

                            // remfrag166.class is named directly, so resolution needs no intent
                            // filter.
                            Intent intent = new Intent(Remote166Fragment.this.e(), remfrag166.class);
                            Remote166Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // Nothing from adError is used; a fixed message is logged at error
                            // level.
                            android.util.Log.e(StringDecoder.decode(-80702066845959788L), StringDecoder.decode(-80702126975501932L));

                            // On onAdFailedToShowFullScreenContent() the session is dropped and remfrag166 launched; a later
                            // click then opens it at once.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote166Fragment.this.e(), remfrag166.class);
                            Remote166Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdImpression() {
                            // onAdImpression(), onAdShowedFullScreenContent() and onAdClicked() only log. The session is kept and no remote is
                            // opened.
                            android.util.Log.d(StringDecoder.decode(-80702290184259180L), StringDecoder.decode(-80702350313801324L));

                        }

                        @Override
                        public final void onAdShowedFullScreenContent() {
                            android.util.Log.d(StringDecoder.decode(-80702466277918316L), StringDecoder.decode(-80702526407460460L));

                        }

                        @Override
                        public final void onAdClicked() {
                            android.util.Log.d(StringDecoder.decode(-80701736133477996L), StringDecoder.decode(-80701796263020140L));

                        }
                    });
                } else {

                    // With an empty session, the click launches remfrag166 immediately.
                    Intent intent = new Intent(Remote166Fragment.this.e(), remfrag166.class);
                    Remote166Fragment.this.startActivity(intent);
                }

            }
        });


        return view;
    }
}
