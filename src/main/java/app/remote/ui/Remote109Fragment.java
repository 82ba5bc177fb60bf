/*
 * Inflates the remote109 layout and makes its one image button open the remfrag109 activity. When
 * an interstitial is waiting in the static SessionHolder.session, it is shown first, and a
 * callback on it starts remfrag109 once the ad is dismissed or fails to show. The other remote
 * fragments read and clear the same field, so clearing it here empties it for them too.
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
import in.dorriza.www.denremotecontrol.remfrag109;
import strings.StringDecoder;
import com.google.android.gms.ads.FullScreenContentCallback;

public class Remote109Fragment extends androidx.fragment.app.Fragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the container adds the returned view itself. The layout
        // must hold an ImageButton with id remote109, or the next line throws a
        // NullPointerException.
        View view = layoutInflater.inflate(R.layout.remote109, viewGroup, false);
        ((ImageButton)view.findViewById(R.id.remote109)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View button) {

                // Show a pending interstitial first; the remote opens once it is dismissed.
                InterstitialAd interstitialAd = SessionHolder.session;
                if (interstitialAd != null) {
                    // requireActivity throws IllegalStateException if the fragment has been
                    // detached by the time the click is handled.
                    interstitialAd.show(Remote109Fragment.this.requireActivity());

                    // On this branch the remote is started only from inside this callback, so the
                    // click handler itself never navigates.
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {

                            // Clicks, shows and impressions are only logged and leave session and
                            // navigation untouched.
                            Log.d(StringDecoder.decode(-80643831384393324L), StringDecoder.decode(-80643891513935468L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {


                            Log.d(StringDecoder.decode(-80644561528833644L), StringDecoder.decode(-80644621658375788L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {

                            Log.d(StringDecoder.decode(-80643960233412204L), StringDecoder.decode(-80644020362954348L));
                            // Cleared before navigating, so a later click does not reuse this
                            // already shown ad.
                            SessionHolder.session = null;
                            Remote109Fragment.this.startActivity(new Intent(Remote109Fragment.this.e(), remfrag109.class));

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {


                            Log.e(StringDecoder.decode(-80644162096875116L), StringDecoder.decode(-80644222226417260L));
                            // If the ad fails to show, the session is cleared and the remote opens.
                            // The next click takes the else branch and opens the remote directly.
                            SessionHolder.session = null;
                            Remote109Fragment.this.startActivity(new Intent(Remote109Fragment.this.e(), remfrag109.class));

                        }

                        @Override
                        public void onAdImpression() {

                            Log.d(StringDecoder.decode(-80644385435174508L), StringDecoder.decode(-80644445564716652L));

                        }
                    });
                } else {
                    // No ad is pending, for example after an earlier dismissal or failure cleared
                    // it, so the remote opens at once.
                    Remote109Fragment.this.startActivity(new Intent(Remote109Fragment.this.e(), remfrag109.class));
                }
            }
        });
        return view;
    }
}
