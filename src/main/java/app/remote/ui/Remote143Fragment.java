/*
 * A fragment with one image button that opens the remfrag143 activity. When SessionHolder.session
 * holds an interstitial, the tap routes through it first. The session is static, so this fragment,
 * the other remote fragments and any loader share the same slot. After a dismissal or a failure to
 * show, the slot is nulled, and later taps open remfrag143 directly until something stores a new
 * session.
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
import in.dorriza.www.denremotecontrol.remfrag143;

import com.google.android.gms.ads.FullScreenContentCallback;
import strings.StringDecoder;

public class Remote143Fragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with attachToRoot false, as onCreateView expects. The fragment manager attaches
        // the returned view to viewGroup.
        View inflate = layoutInflater.inflate(R.layout.remote143, viewGroup, false);
        // Shows the loaded interstitial ad first, if any, and opens the remote once it is dismissed.
        ((ImageButton) inflate.findViewById(R.id.remote143)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Without a stored session, the remote opens at once. With one, it opens when
                // callback onAdDismissedFullScreenContent or onAdFailedToShowFullScreenContent runs.
                if (SessionHolder.session != null) {
                    // requireActivity() throws IllegalStateException if the fragment is detached
                    // at tap time.
                    SessionHolder.session.show(Remote143Fragment.this.requireActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            // Click, impression and shown events only log, with tag and message
                            // from StringDecoder.decode. Navigation does not depend on them.
                            Log.d(StringDecoder.decode(-80678758058444396L), StringDecoder.decode(-80678818187986540L));
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(StringDecoder.decode(-80679312109225580L), StringDecoder.decode(-80679372238767724L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80678886907463276L), StringDecoder.decode(-80678947037005420L));
                            // Nulling the shared slot here means a fragment that shares it also
                            // finds no ad until a new one is stored.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote143Fragment.this.e(), remfrag143.class);
                            Remote143Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-80679088770926188L), StringDecoder.decode(-80679148900468332L));
                            // The session is cleared here and the remote opens. The next tap
                            // goes directly to remfrag143.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote143Fragment.this.e(), remfrag143.class);
                            Remote143Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80679488202884716L), StringDecoder.decode(-80679548332426860L));
                        }
                    });
                    // The return keeps the direct start below from running, so one tap opens
                    // remfrag143 once, from the callback.
                    return;
                }
                // Path taken only when no session is stored at tap time.
                Intent intent = new Intent(Remote143Fragment.this.e(), remfrag143.class);
                Remote143Fragment.this.startActivity(intent);
            }
        });
        return inflate;
    }
}
