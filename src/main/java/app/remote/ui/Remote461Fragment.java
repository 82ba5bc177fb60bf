/*
 * Makes the remote461 button the entry to the remfrag461 screen, with an interstitial ad shown in
 * front of it when the static SessionHolder.session is non-null. With no ad, the click starts
 * remfrag461 right away. With an ad, the click shows it and registers a FullScreenContentCallback,
 * whose dismiss and show-failure methods null the shared field and then start remfrag461. The
 * other callbacks only log. For example, if an ad was stored, the first click shows the ad, and
 * every later click skips straight to remfrag461 until another ad is stored.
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
import in.dorriza.www.denremotecontrol.remfrag461;

public class Remote461Fragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false; the returned view is placed into container by the fragment
        // manager.
        View root = inflater.inflate(R.layout.remote461, container, false);

        ImageButton buttonRemote = root.findViewById(R.id.remote461);

        buttonRemote.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                // A single read of the shared field means the check and show work on the same ad.
                InterstitialAd session = SessionHolder.session;
                if (session != null) {

                    // requireActivity throws IllegalStateException if the fragment has been
                    // detached.
                    session.show(requireActivity());
                    // This callback is the only route to remfrag461 once an ad has been shown.
                    SessionHolder.session.setFullScreenContentCallback(


                            new FullScreenContentCallback() {

                                @Override
                                public final void onAdClicked() {
                                    Log.d(StringDecoder.decode(-81003762528700012L), StringDecoder.decode(-81003822658242156L));
                                }

                                @Override
                                public final void onAdDismissedFullScreenContent() {
                                    Log.d(StringDecoder.decode(-81003337326937708L), StringDecoder.decode(-81003397456479852L));
                                    // Setting the field to null stops this ad from being shown on
                                    // any later click.
                                    SessionHolder.session = null;
                                    // Remote461Fragment.this reaches the fragment, since this
                                    // alone is the anonymous callback.
                                    Intent myIntent = new Intent(Remote461Fragment.this.e(), remfrag461.class);
                                    Remote461Fragment.this.startActivity(myIntent);
                                }

                                @Override
                                public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                    Log.e(StringDecoder.decode(-81003539190400620L), StringDecoder.decode(-81003599319942764L));
                                    // The ad is dropped and remfrag461 opens directly, so the click
                                    // still reaches the screen.
                                    SessionHolder.session = null;
                                    Intent myIntent = new Intent(Remote461Fragment.this.e(), remfrag461.class);
                                    Remote461Fragment.this.startActivity(myIntent);
                                }

                                @Override
                                public final void onAdImpression() {
                                    Log.d(StringDecoder.decode(-81003938622359148L), StringDecoder.decode(-81003998751901292L));
                                }

                                public final void onAdLoaded() {
                                    Log.d(StringDecoder.decode(-81003208477918828L), StringDecoder.decode(-81003268607460972L));
                                }
                            });


                } else {
                    // No ad stored, so remfrag461 starts directly, with the intent built the same
                    // way as in the callbacks.
                    Intent myIntent = new Intent(e(), remfrag461.class);
                    Remote461Fragment.this.startActivity(myIntent);

                }
            }
        });
        return root;
    }
}
