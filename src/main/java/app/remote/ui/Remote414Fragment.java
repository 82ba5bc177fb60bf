/*
 * Turns one image button into the way into the remfrag414 screen, with the shared interstitial ad
 * in front of it when one is waiting. A click reads the static SessionHolder.session. If it is
 * null, remfrag414 opens at once. Otherwise the ad is shown, and its FullScreenContentCallback
 * opens the screen after the ad is dismissed or fails to show. Both of those paths set the field
 * to null. For example, a first click with an ad loaded shows the ad, and a second click opens
 * remfrag414 straight away until SessionHolder.session is assigned again.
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
import in.dorriza.www.denremotecontrol.remfrag414;

public class Remote414Fragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View root = inflater.inflate(R.layout.remote414, container, false);

        ImageButton buttonRemote = root.findViewById(R.id.remote414);

        buttonRemote.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                // The field is read once into a local, so the null test and show act on the same
                // ad object.
                InterstitialAd session = SessionHolder.session;
                if (session != null) {

                    // requireActivity throws IllegalStateException if the fragment is not attached
                    // when the click arrives.
                    session.show(requireActivity());
                    // The ad branch starts no activity itself; remfrag414 opens only from the
                    // dismiss or failure callback registered here.
                    SessionHolder.session.setFullScreenContentCallback(


                            new FullScreenContentCallback() {

                                @Override
                                public final void onAdClicked() {
                                    Log.d(StringDecoder.decode(-80955968132630124L), StringDecoder.decode(-80956028262172268L));
                                }

                                @Override
                                public final void onAdDismissedFullScreenContent() {
                                    Log.d(StringDecoder.decode(-80955542930867820L), StringDecoder.decode(-80955603060409964L));
                                    // The field is cleared before the screen starts, so no later
                                    // click shows this same ad again.
                                    SessionHolder.session = null;
                                    // Remote414Fragment.this is needed because a plain this here
                                    // would be the callback object.
                                    Intent myIntent = new Intent(Remote414Fragment.this.e(), remfrag414.class);
                                    Remote414Fragment.this.startActivity(myIntent);
                                }

                                @Override
                                public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                    Log.e(StringDecoder.decode(-80955744794330732L), StringDecoder.decode(-80955804923872876L));
                                    // The ad is dropped and remfrag414 opens directly, so the
                                    // click still reaches the screen.
                                    SessionHolder.session = null;
                                    Intent myIntent = new Intent(Remote414Fragment.this.e(), remfrag414.class);
                                    Remote414Fragment.this.startActivity(myIntent);
                                }

                                @Override
                                public final void onAdImpression() {
                                    Log.d(StringDecoder.decode(-80956144226289260L), StringDecoder.decode(-80956204355831404L));
                                }

                                public final void onAdLoaded() {
                                    Log.d(StringDecoder.decode(-80955414081848940L), StringDecoder.decode(-80955474211391084L));
                                }
                            });


                } else {
                    // With no ad waiting, the screen opens at once using the same intent the
                    // callbacks build.
                    Intent myIntent = new Intent(e(), remfrag414.class);
                    Remote414Fragment.this.startActivity(myIntent);

                }
            }
        });
        return root;
    }
}
