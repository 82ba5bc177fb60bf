/*
 * Makes the remote530 button open the remfrag530 screen, with a stop at the shared interstitial ad
 * when the static SessionHolder.session is set. A null field means remfrag530 starts immediately.
 * A set field means the ad is shown and a FullScreenContentCallback waits for dismissal or a show
 * failure. Either event nulls the field and then starts remfrag530. For example, with one ad
 * stored, click one shows that ad and click two opens remfrag530 directly until another ad is
 * placed in the field.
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
import in.dorriza.www.denremotecontrol.remfrag530;

public class Remote530Fragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false, since the fragment manager attaches the returned root to
        // container.
        View root = inflater.inflate(R.layout.remote530, container, false);

        ImageButton buttonRemote = root.findViewById(R.id.remote530);

        buttonRemote.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                // The local copy keeps the null check and show tied to one ad.
                InterstitialAd session = SessionHolder.session;
                if (session != null) {

                    // requireActivity throws IllegalStateException when the fragment is detached.
                    session.show(requireActivity());
                    // This branch relies on this callback to open remfrag530; no code after it
                    // starts the screen.
                    SessionHolder.session.setFullScreenContentCallback(


                            new FullScreenContentCallback() {

                                @Override
                                public final void onAdClicked() {
                                    Log.d(StringDecoder.decode(-81074534999803500L), StringDecoder.decode(-81074595129345644L));
                                }

                                @Override
                                public final void onAdDismissedFullScreenContent() {
                                    Log.d(StringDecoder.decode(-81074109798041196L), StringDecoder.decode(-81074169927583340L));
                                    // With the field null, the next click goes straight to the
                                    // else branch.
                                    SessionHolder.session = null;
                                    // The outer fragment is named with Remote530Fragment.this
                                    // because this inside the callback is the callback.
                                    Intent myIntent = new Intent(Remote530Fragment.this.e(), remfrag530.class);
                                    Remote530Fragment.this.startActivity(myIntent);
                                }

                                @Override
                                public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                    Log.e(StringDecoder.decode(-81074311661504108L), StringDecoder.decode(-81074371791046252L));
                                    // The ad is dropped and remfrag530 opens directly, so the click
                                    // still reaches the screen.
                                    SessionHolder.session = null;
                                    Intent myIntent = new Intent(Remote530Fragment.this.e(), remfrag530.class);
                                    Remote530Fragment.this.startActivity(myIntent);
                                }

                                @Override
                                public final void onAdImpression() {
                                    Log.d(StringDecoder.decode(-81074711093462636L), StringDecoder.decode(-81074771223004780L));
                                }

                                public final void onAdLoaded() {
                                    Log.d(StringDecoder.decode(-81073980949022316L), StringDecoder.decode(-81074041078564460L));
                                }
                            });


                } else {
                    // When no ad is stored, remfrag530 opens immediately using the same intent as
                    // the callbacks.
                    Intent myIntent = new Intent(e(), remfrag530.class);
                    Remote530Fragment.this.startActivity(myIntent);

                }
            }
        });
        return root;
    }
}
