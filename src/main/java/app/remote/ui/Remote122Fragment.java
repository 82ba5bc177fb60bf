/*
 * Inflates the remote122 layout and makes its image button open the remfrag122 activity. It goes
 * through an interstitial first when the shared static SessionHolder.session holds one. The ad
 * callbacks clear that slot and perform the navigation. Without an ad, the click starts the
 * activity at once.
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
import com.google.android.gms.ads.FullScreenContentCallback;
import strings.StringDecoder;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag122;

public class Remote122Fragment extends Fragment {

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching, because the framework attaches the returned
        // view. The layout must contain an ImageButton with id remote122, or the cast or the
        // listener call fails.
        View rootView = inflater.inflate(R.layout.remote122, container, false);
        ImageButton buttonB122 = (ImageButton) rootView.findViewById(R.id.remote122);
        buttonB122.setOnClickListener(new View.OnClickListener() {
            // Shows a pending interstitial first and opens the remote once it is dismissed.
            @Override
            public final void onClick(View view) {
                // The shared slot is read once into a local, so the null check and the show call
                // use the same ad.
                InterstitialAd session = SessionHolder.session;
                if (session != null) {
                    session.show(Remote122Fragment.this.requireActivity());
                    // The callback is attached right after show is called, and it alone decides
                    // when navigation happens. On this path the activity does not start until the
                    // ad is dismissed or fails to show.
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80657747078432364L), StringDecoder.decode(-80657807207974508L));
                            // Clearing the slot before navigating means the next click here finds
                            // no ad unless the slot is set again.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote122Fragment.this.e(), remfrag122.class);
                            Remote122Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-80657948941895276L), StringDecoder.decode(-80658009071437420L));
                            // A failed show clears the session and opens the remote directly.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote122Fragment.this.e(), remfrag122.class);
                            Remote122Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdImpression() {
                            // Impression, shown and click events only log. None of them clear the
                            // slot or start the activity.
                            Log.d(StringDecoder.decode(-80658172280194668L), StringDecoder.decode(-80658232409736812L));
                        }

                        @Override
                        public final void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80658348373853804L), StringDecoder.decode(-80658408503395948L));
                        }

                        @Override
                        public final void onAdClicked() {
                            Log.d(StringDecoder.decode(-80657618229413484L), StringDecoder.decode(-80657678358955628L));
                        }
                    });
                } else {
                    // No stored ad: the remote activity starts immediately.
                    Intent intent = new Intent(Remote122Fragment.this.e(), remfrag122.class);
                    Remote122Fragment.this.startActivity(intent);
                }
            }
        });
        return rootView;
    }
}
