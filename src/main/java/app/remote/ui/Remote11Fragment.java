/*
 * Hosts a layout whose remote11 image button opens the remfrag11 activity, placing the
 * interstitial ad held in SessionHolder.session in front of it when one is present. Both exits of
 * the ad, dismissal and failure to show, null the shared session and then start remfrag11. As a
 * result, each held ad is used for at most one opening of the screen. The remaining callback
 * methods only write log lines.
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

import com.google.android.gms.ads.interstitial.InterstitialAd;
import androidx.fragment.app.Fragment;
import com.google.android.gms.ads.FullScreenContentCallback;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag11;
import strings.StringDecoder;

public class Remote11Fragment extends Fragment {
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.remote11, container, false);

        // Set up the "Remote 11" button in the fragment's layout
        ImageButton remote11Button = view.findViewById(R.id.remote11);
        remote11Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If a shared ad session exists, the remote screen opens after that ad is
                // dismissed or fails to show. Without a session the screen opens at once.
                InterstitialAd ad = SessionHolder.session;
                if (ad != null) {
                    // The host activity is passed to show. The callback is then attached to the
                    // same object through SessionHolder.session, which was just read into ad.
                    ad.show((Activity) getActivity());

                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        public void onAdLoaded() {
                            Log.d(StringDecoder.decode(-80644750507394668L), StringDecoder.decode(-80644810636936812L));
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-80645081219876460L), StringDecoder.decode(-80645141349418604L));
                            // The session is cleared so the next tap opens the screen directly. A
                            // failed show still opens the screen on this tap.
                            SessionHolder.session = null;
                            // Remote11Fragment.this is required here because plain this would be
                            // the anonymous callback, which has no context or startActivity.
                            Intent newIntent = new Intent(Remote11Fragment.this.getContext(), remfrag11.class);
                            Remote11Fragment.this.startActivity(newIntent);
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(StringDecoder.decode(-80645304558175852L), StringDecoder.decode(-80645364687717996L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80644879356413548L), StringDecoder.decode(-80644939485955692L));
                            // Nulling the session before starting the activity means later taps go
                            // straight to the else branch, unless something else stores a new ad.
                            SessionHolder.session = null;
                            Intent newIntent = new Intent(Remote11Fragment.this.getContext(), remfrag11.class);
                            Remote11Fragment.this.startActivity(newIntent);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80645480651834988L), StringDecoder.decode(-80645540781377132L));
                        }
                    });
                } else {
                    // Open the remote 11 screen
                    Intent newIntent = new Intent(getContext(), remfrag11.class);
                    // Starts remfrag11 from the fragment's own context; no ad is involved on this
                    // path.
                    startActivity(newIntent);
                }
            }
        });

        // The inflated view is returned with the listener already attached, so the button works as
        // soon as the fragment is shown.
        return view;
    }
}
