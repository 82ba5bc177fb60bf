/*
 * A fragment with one image button that opens the remfrag12 activity. When SessionHolder.session
 * holds an interstitial, the tap routes through it first. The static session is shared with
 * whatever code stores it. It is set to null when the ad is dismissed or fails to show, so later
 * taps go straight to remfrag12 until a new session is stored.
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
import in.dorriza.www.denremotecontrol.remfrag12;

import com.google.android.gms.ads.FullScreenContentCallback;
import strings.StringDecoder;

public class Remote12Fragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with attachToRoot false, as onCreateView expects. The fragment manager adds the
        // returned view to viewGroup itself.
        View inflate = layoutInflater.inflate(R.layout.remote12, viewGroup, false);
        // Shows the loaded interstitial ad first, if any, and opens the remote once it is dismissed.
        ((ImageButton) inflate.findViewById(R.id.remote12)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Without a stored session, the remote opens at once. With one, it opens when
                // callback onAdDismissedFullScreenContent or onAdFailedToShowFullScreenContent runs.
                if (SessionHolder.session != null) {
                    // requireActivity() throws IllegalStateException if the fragment is not
                    // attached when the tap is handled.
                    SessionHolder.session.show(Remote12Fragment.this.requireActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            // Click, impression and shown events only log, with tag and message
                            // from StringDecoder.decode. They never change navigation.
                            Log.d(StringDecoder.decode(-80654860860409452L), StringDecoder.decode(-80654920989951596L));
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(StringDecoder.decode(-80655414911190636L), StringDecoder.decode(-80655475040732780L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80654989709428332L), StringDecoder.decode(-80655049838970476L));
                            // Clearing the shared session before starting the activity means the
                            // next tap skips the ad, until other code stores a new session.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote12Fragment.this.e(), remfrag12.class);
                            Remote12Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-80655191572891244L), StringDecoder.decode(-80655251702433388L));
                            // The session is cleared here and the remote opens, so the next tap
                            // goes directly to remfrag12.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote12Fragment.this.e(), remfrag12.class);
                            Remote12Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80655591004849772L), StringDecoder.decode(-80655651134391916L));
                        }
                    });
                    // Returning here skips the direct start below, so with an ad the activity
                    // opens only from a callback, never twice from one tap.
                    return;
                }
                // Reached only when no session is stored; the remote then opens at once.
                Intent intent = new Intent(Remote12Fragment.this.e(), remfrag12.class);
                Remote12Fragment.this.startActivity(intent);
            }
        });
        return inflate;
    }
}
