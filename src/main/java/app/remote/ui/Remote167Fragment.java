/*
 * A fragment with one image button that opens the remfrag167 activity. When SessionHolder.session
 * holds an interstitial, the tap routes through it first. The static session is one slot shared
 * across fragments. Dismissal or a failure to show clears it, so the ad in it is not replayed by a
 * later tap of any fragment that checks the slot, until a new session is stored.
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

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag167;

import com.google.android.gms.ads.FullScreenContentCallback;
import strings.StringDecoder;

public class Remote167Fragment extends androidx.fragment.app.Fragment {

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with attachToRoot false, as onCreateView expects. The returned view is attached
        // to viewGroup by the fragment manager.
        View inflate = layoutInflater.inflate(R.layout.remote167, viewGroup, false);
        // Shows the loaded interstitial ad first, if any, and opens the remote once it is dismissed.
        ((ImageButton) inflate.findViewById(R.id.remote167)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Without a stored session, the remote opens at once. With one, it opens when
                // callback onAdDismissedFullScreenContent or onAdFailedToShowFullScreenContent runs.
                if (SessionHolder.session != null) {
                    // requireActivity() throws IllegalStateException if the fragment is no longer
                    // attached when the tap arrives.
                    SessionHolder.session.show(Remote167Fragment.this.requireActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            // Click, impression and shown events only log, with tag and message
                            // from StringDecoder.decode. None of them start the activity.
                            Log.d(StringDecoder.decode(-80702655256479340L), StringDecoder.decode(-80702715386021484L));
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(StringDecoder.decode(-80703209307260524L), StringDecoder.decode(-80703269436802668L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80702784105498220L), StringDecoder.decode(-80702844235040364L));
                            // Cleared before startActivity, so a tap on the newly opened flow
                            // cannot replay this same ad object.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote167Fragment.this.e(), remfrag167.class);
                            Remote167Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-80702985968961132L), StringDecoder.decode(-80703046098503276L));
                            // The session is cleared here and the remote opens. The next tap
                            // goes directly to remfrag167.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote167Fragment.this.e(), remfrag167.class);
                            Remote167Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80703385400919660L), StringDecoder.decode(-80703445530461804L));
                        }
                    });
                    // Returning here prevents the direct start below, so the remote opens once per
                    // tap, from a callback.
                    return;
                }
                // Reached only when no session is stored; the remote opens immediately.
                Intent intent = new Intent(Remote167Fragment.this.e(), remfrag167.class);
                Remote167Fragment.this.startActivity(intent);
            }
        });
        return inflate;
    }
}
