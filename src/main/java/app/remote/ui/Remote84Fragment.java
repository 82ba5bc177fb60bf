/*
 * Sends the remote84 button to the remfrag84 screen, passing through the shared interstitial ad
 * when the static SessionHolder.session holds one. With the field null, remfrag84 starts at once.
 * Otherwise the ad is shown, and a FullScreenContentCallback decides when the screen opens: on
 * dismissal or on a failure to show. Each of those cases first resets the field to null, and the
 * remaining callbacks only log. For example, a click made while an ad is stored shows it, and
 * remfrag84 appears after the user closes the ad.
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
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import strings.StringDecoder;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag84;

public class Remote84Fragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container.
        View root = inflater.inflate(R.layout.remote84, container, false);

        ImageButton buttonRemote = root.findViewById(R.id.remote84);

        buttonRemote.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                // Read once so the null test and the show call use the same ad.
                InterstitialAd session = SessionHolder.session;
                if (session != null) {

                    // requireActivity throws IllegalStateException when the fragment has no
                    // activity.
                    session.show(requireActivity());
                    // This callback is the only route to remfrag84 after the ad has been shown.
                    SessionHolder.session.setFullScreenContentCallback(


                            new FullScreenContentCallback() {

                                @Override
                                public final void onAdClicked() {
                                    Log.d(StringDecoder.decode(-81145307470906988L), StringDecoder.decode(-81145367600449132L));
                                }

                                @Override
                                public final void onAdDismissedFullScreenContent() {
                                    Log.d(StringDecoder.decode(-81144882269144684L), StringDecoder.decode(-81144942398686828L));
                                    // After dismissal, the field is nulled so this ad is not shown
                                    // again.
                                    SessionHolder.session = null;
                                    // The intent needs Remote84Fragment.this because a bare this
                                    // would be the callback object.
                                    Intent myIntent = new Intent(Remote84Fragment.this.e(), remfrag84.class);
                                    Remote84Fragment.this.startActivity(myIntent);
                                }

                                @Override
                                public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                    Log.e(StringDecoder.decode(-81145084132607596L), StringDecoder.decode(-81145144262149740L));
                                    // The ad is dropped and remfrag84 opens here. The next click
                                    // opens it directly.
                                    SessionHolder.session = null;
                                    Intent myIntent = new Intent(Remote84Fragment.this.e(), remfrag84.class);
                                    Remote84Fragment.this.startActivity(myIntent);
                                }

                                @Override
                                public final void onAdImpression() {
                                    Log.d(StringDecoder.decode(-81145483564566124L), StringDecoder.decode(-81145543694108268L));
                                }

                                public final void onAdLoaded() {
                                    Log.d(StringDecoder.decode(-81144753420125804L), StringDecoder.decode(-81144813549667948L));
                                }
                            });


                } else {
                    // No ad is stored, so remfrag84 starts directly with the same intent the
                    // callbacks build.
                    Intent myIntent = new Intent(e(), remfrag84.class);
                    Remote84Fragment.this.startActivity(myIntent);

                }
            }
        });
        return root;
    }
}
