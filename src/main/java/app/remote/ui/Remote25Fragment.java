/*
 * Inflates the remote25 layout and makes its one image button open the remfrag25 activity. When an
 * interstitial is waiting in the static SessionHolder.session, it is shown first, and a callback
 * on it starts remfrag25 once the ad is dismissed or fails to show. The other remote fragments
 * read and clear the same field, so clearing it here empties it for them too.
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

import com.google.android.gms.ads.interstitial.InterstitialAd;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag25;
import strings.StringDecoder;
import com.google.android.gms.ads.FullScreenContentCallback;

public class Remote25Fragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the container adds the returned view itself. The layout
        // must hold an ImageButton with id remote25, or the next line throws a
        // NullPointerException.
        View view = layoutInflater.inflate(R.layout.remote25, viewGroup, false);
        ((ImageButton)view.findViewById(R.id.remote25)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View button) {

                // Show a pending interstitial first; the remote opens once it is dismissed.
                InterstitialAd interstitialAd = SessionHolder.session;
                if (interstitialAd != null) {
                    // requireActivity throws IllegalStateException if the fragment has been
                    // detached by the time the click is handled.
                    interstitialAd.show(Remote25Fragment.this.requireActivity());

                    // On this branch the remote is started only from inside this callback, so the
                    // click handler itself never navigates.
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {

                            // Clicks, shows and impressions are only logged and leave session and
                            // navigation untouched.
                            Log.d(StringDecoder.decode(-80787214572602988L), StringDecoder.decode(-80787274702145132L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {


                            Log.d(StringDecoder.decode(-80787944717043308L), StringDecoder.decode(-80788004846585452L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {

                            Log.d(StringDecoder.decode(-80787343421621868L), StringDecoder.decode(-80787403551164012L));
                            // Cleared before navigating, so a later click does not reuse this
                            // already shown ad.
                            SessionHolder.session = null;
                            Remote25Fragment.this.startActivity(new Intent(Remote25Fragment.this.e(), remfrag25.class));

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {


                            Log.e(StringDecoder.decode(-80787545285084780L), StringDecoder.decode(-80787605414626924L));
                            // If the ad fails to show, the session is cleared and the remote opens.
                            // The next click takes the else branch and opens the remote directly.
                            SessionHolder.session = null;
                            Remote25Fragment.this.startActivity(new Intent(Remote25Fragment.this.e(), remfrag25.class));

                        }

                        @Override
                        public void onAdImpression() {

                            Log.d(StringDecoder.decode(-80787768623384172L), StringDecoder.decode(-80787828752926316L));

                        }
                    });
                } else {
                    // No ad is pending, for example after an earlier dismissal or failure cleared
                    // it, so the remote opens at once.
                    Remote25Fragment.this.startActivity(new Intent(Remote25Fragment.this.e(), remfrag25.class));
                }
            }
        });
        return view;
    }
}
