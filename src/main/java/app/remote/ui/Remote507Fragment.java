/*
 * Handles the remote507 screen's button: the click opens remfrag507, first showing the
 * interstitial ad held in the static SessionHolder.session if there is one. When the field is
 * null, remfrag507 starts immediately. When it holds an ad, show is called and a
 * FullScreenContentCallback is attached. Its dismiss and show-failure methods clear the field and
 * start remfrag507, and its other methods only log. Example: a stored ad is shown on the first
 * click, and after that the field is null, so the following click opens remfrag507 directly.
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
import in.dorriza.www.denremotecontrol.remfrag507;

public class Remote507Fragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot stays false; the fragment manager adds the returned view to container.
        View root = inflater.inflate(R.layout.remote507, container, false);

        ImageButton buttonRemote = root.findViewById(R.id.remote507);

        buttonRemote.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                // One read of the shared field, so the check and the show call see the same ad.
                InterstitialAd session = SessionHolder.session;
                if (session != null) {

                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached.
                    session.show(requireActivity());
                    // Once the ad is shown, remfrag507 is started only from inside this callback.
                    SessionHolder.session.setFullScreenContentCallback(


                            new FullScreenContentCallback() {

                                @Override
                                public final void onAdClicked() {
                                    Log.d(StringDecoder.decode(-81050637801768556L), StringDecoder.decode(-81050697931310700L));
                                }

                                @Override
                                public final void onAdDismissedFullScreenContent() {
                                    Log.d(StringDecoder.decode(-81050212600006252L), StringDecoder.decode(-81050272729548396L));
                                    // Cleared first, so this ad cannot be shown again by a later
                                    // click.
                                    SessionHolder.session = null;
                                    // Remote507Fragment.this refers to the outer fragment; a bare
                                    // this would be the callback.
                                    Intent myIntent = new Intent(Remote507Fragment.this.e(), remfrag507.class);
                                    Remote507Fragment.this.startActivity(myIntent);
                                }

                                @Override
                                public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                    Log.e(StringDecoder.decode(-81050414463469164L), StringDecoder.decode(-81050474593011308L));
                                    // The ad is dropped and remfrag507 opens directly, so the click
                                    // still reaches the screen.
                                    SessionHolder.session = null;
                                    Intent myIntent = new Intent(Remote507Fragment.this.e(), remfrag507.class);
                                    Remote507Fragment.this.startActivity(myIntent);
                                }

                                @Override
                                public final void onAdImpression() {
                                    Log.d(StringDecoder.decode(-81050813895427692L), StringDecoder.decode(-81050874024969836L));
                                }

                                public final void onAdLoaded() {
                                    Log.d(StringDecoder.decode(-81050083750987372L), StringDecoder.decode(-81050143880529516L));
                                }
                            });


                } else {
                    // No ad waiting, so remfrag507 starts without delay, with the same intent the
                    // callbacks use.
                    Intent myIntent = new Intent(e(), remfrag507.class);
                    Remote507Fragment.this.startActivity(myIntent);

                }
            }
        });
        return root;
    }
}
