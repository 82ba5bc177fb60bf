/*
 * Inflates the remote133 layout and makes its image button open the remfrag133 activity. When
 * SessionHolder.session holds an interstitial, that ad is shown first. Whether the ad is dismissed
 * or fails to show, the callback clears the shared session before starting remfrag133, so a held
 * ad fronts at most one opening of the screen. The other callback methods do nothing but log.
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
import in.dorriza.www.denremotecontrol.remfrag133;
import strings.StringDecoder;

public class Remote133Fragment extends Fragment {
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.remote133, container, false);

        // Set up the "Remote 133" button in the fragment's layout
        ImageButton remote3Button = view.findViewById(R.id.remote133);
        remote3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If a shared ad session exists, the remote screen opens after that ad is
                // dismissed or fails to show. Without a session the screen opens at once.
                InterstitialAd ad = SessionHolder.session;
                if (ad != null) {
                    // show receives the host activity. The callback is then set on
                    // SessionHolder.session, which is the same object as ad because it was just
                    // read from there.
                    ad.show((Activity) getActivity());

                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        public void onAdLoaded() {
                            Log.d(StringDecoder.decode(-80668647705429612L), StringDecoder.decode(-80668707834971756L));
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-80668978417911404L), StringDecoder.decode(-80669038547453548L));
                            // The session is cleared so the next tap opens the screen directly. A
                            // failed show still opens the screen on this tap.
                            SessionHolder.session = null;
                            // Qualified as Remote133Fragment.this because, inside the anonymous
                            // callback, plain this refers to the callback itself, which has no
                            // context or startActivity.
                            Intent newIntent = new Intent(Remote133Fragment.this.getContext(), remfrag133.class);
                            Remote133Fragment.this.startActivity(newIntent);
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(StringDecoder.decode(-80669201756210796L), StringDecoder.decode(-80669261885752940L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80668776554448492L), StringDecoder.decode(-80668836683990636L));
                            // The session goes to null before the activity starts, so later taps
                            // take the else branch until a new ad is placed in SessionHolder.
                            SessionHolder.session = null;
                            Intent newIntent = new Intent(Remote133Fragment.this.getContext(), remfrag133.class);
                            Remote133Fragment.this.startActivity(newIntent);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80669377849869932L), StringDecoder.decode(-80669437979412076L));
                        }
                    });
                } else {
                    // Open the remote 133 screen
                    Intent newIntent = new Intent(getContext(), remfrag133.class);
                    // Opens remfrag133 directly from the fragment's context with no ad shown.
                    startActivity(newIntent);
                }
            }
        });

        // The listener is attached before the view is returned, so the button is live as soon as
        // the fragment appears.
        return view;
    }
}
