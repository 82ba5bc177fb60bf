/*
 * Links the remote554 image button to the remfrag554 screen, putting the shared interstitial ad in
 * between when SessionHolder.session is non-null. Without an ad, a click starts remfrag554 at
 * once. With an ad, the click shows it and attaches a FullScreenContentCallback. That callback's
 * dismiss and show-failure methods reset the static field to null and start remfrag554, while the
 * rest only log. Example: an ad loaded before the first click is shown then, and the second click
 * reaches remfrag554 directly unless the field was set again.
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
import in.dorriza.www.denremotecontrol.remfrag554;

public class Remote554Fragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container.
        View root = inflater.inflate(R.layout.remote554, container, false);

        ImageButton buttonRemote = root.findViewById(R.id.remote554);

        buttonRemote.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                // Reading the shared field once keeps the check and the show on the same ad.
                InterstitialAd session = SessionHolder.session;
                if (session != null) {

                    // requireActivity throws IllegalStateException if the fragment has lost its
                    // activity.
                    session.show(requireActivity());
                    // After show, only this callback starts remfrag554, on dismissal or on a
                    // failure to show.
                    SessionHolder.session.setFullScreenContentCallback(


                            new FullScreenContentCallback() {

                                @Override
                                public final void onAdClicked() {
                                    Log.d(StringDecoder.decode(-81098432197838444L), StringDecoder.decode(-81098492327380588L));
                                }

                                @Override
                                public final void onAdDismissedFullScreenContent() {
                                    Log.d(StringDecoder.decode(-81098006996076140L), StringDecoder.decode(-81098067125618284L));
                                    // The shared field is nulled, so later clicks skip the ad
                                    // branch.
                                    SessionHolder.session = null;
                                    // Remote554Fragment.this is used because this inside the
                                    // callback names the callback object.
                                    Intent myIntent = new Intent(Remote554Fragment.this.e(), remfrag554.class);
                                    Remote554Fragment.this.startActivity(myIntent);
                                }

                                @Override
                                public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                    Log.e(StringDecoder.decode(-81098208859539052L), StringDecoder.decode(-81098268989081196L));
                                    // The ad is dropped and remfrag554 opens directly, so the click
                                    // still reaches the screen.
                                    SessionHolder.session = null;
                                    Intent myIntent = new Intent(Remote554Fragment.this.e(), remfrag554.class);
                                    Remote554Fragment.this.startActivity(myIntent);
                                }

                                @Override
                                public final void onAdImpression() {
                                    Log.d(StringDecoder.decode(-81098608291497580L), StringDecoder.decode(-81098668421039724L));
                                }

                                public final void onAdLoaded() {
                                    Log.d(StringDecoder.decode(-81097878147057260L), StringDecoder.decode(-81097938276599404L));
                                }
                            });


                } else {
                    // No stored ad, so remfrag554 starts immediately with the intent the callbacks
                    // also build.
                    Intent myIntent = new Intent(e(), remfrag554.class);
                    Remote554Fragment.this.startActivity(myIntent);

                }
            }
        });
        return root;
    }
}
