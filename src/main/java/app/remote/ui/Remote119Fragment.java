/*
 * Inflates the remote119 layout and makes its one image button the way into the remfrag119
 * activity. On a click, the button checks the static SessionHolder.session, which every remote
 * fragment here reads and clears. If an ad is held, it is shown on the host activity and the
 * launch moves into a FullScreenContentCallback; otherwise the activity starts at once. In this
 * file, only that callback sets the session back to null.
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
import in.dorriza.www.denremotecontrol.remfrag119;
import strings.StringDecoder;

public class Remote119Fragment extends androidx.fragment.app.Fragment {

    /**
     * Each call inflates a fresh view and gives its button a new listener. attachToRoot is false
     * because the fragment manager adds the returned view to container itself.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.remote119, container, false);

        ImageButton Btn_Remote119 = view.findViewById(R.id.remote119);
        Btn_Remote119.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With a held session, the remote opens once its callback reports onAdDismissedFullScreenContent().
                if (SessionHolder.session != null) {
                    // requireActivity() throws IllegalStateException if the fragment has been
                    // detached by the time the click is handled.
                    SessionHolder.session.show(Remote119Fragment.this.requireActivity());

                    // A new callback is installed on every click that finds a session. A click on
                    // another remote fragment before dismissal replaces it, and the remote opened
                    // afterwards is then that fragment's.
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            android.util.Log.d(StringDecoder.decode(-80654070586426988L), StringDecoder.decode(-80654130715969132L));

                            // The session is cleared before startActivity, so the next click finds
                            // no ad and takes the else branch.
                            SessionHolder.session = null;

                            // The intent names remfrag119.class explicitly, so no intent filter
                            // takes part in resolving it.
                            Intent intent = new Intent(Remote119Fragment.this.e(), remfrag119.class);
                            Remote119Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // adError is not read; only a fixed error message is logged.
                            android.util.Log.e(StringDecoder.decode(-80654272449889900L), StringDecoder.decode(-80654332579432044L));

                            // A onAdFailedToShowFullScreenContent() outcome also drops the session and opens the remote; the next
                            // click then opens it directly.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote119Fragment.this.e(), remfrag119.class);
                            Remote119Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdImpression() {
                            // onAdImpression(), onAdShowedFullScreenContent() and onAdClicked() only log. The session stays held and no remote
                            // opens from them.
                            android.util.Log.d(StringDecoder.decode(-80654495788189292L), StringDecoder.decode(-80654555917731436L));

                        }

                        @Override
                        public final void onAdShowedFullScreenContent() {
                            android.util.Log.d(StringDecoder.decode(-80654671881848428L), StringDecoder.decode(-80654732011390572L));

                        }

                        @Override
                        public final void onAdClicked() {
                            android.util.Log.d(StringDecoder.decode(-80653941737408108L), StringDecoder.decode(-80654001866950252L));

                        }
                    });
                } else {

                    // With no held session, the remote opens on this same click and no ad is
                    // shown.
                    Intent intent = new Intent(Remote119Fragment.this.e(), remfrag119.class);
                    Remote119Fragment.this.startActivity(intent);
                }

            }
        });


        return view;
    }
}
