/*
 * Gives the remote484 layout's image button the job of opening remfrag484, placing the shared
 * interstitial ad first when SessionHolder.session refers to one. A null field sends the click
 * straight to remfrag484. A non-null one is shown, and its FullScreenContentCallback starts
 * remfrag484 once the ad is dismissed or cannot be shown. Both of those callbacks first set the
 * static field back to null. So with one ad loaded, the first click shows it, and the next click
 * opens remfrag484 without an ad unless the field is filled again.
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
import in.dorriza.www.denremotecontrol.remfrag484;

public class Remote484Fragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container.
        View root = inflater.inflate(R.layout.remote484, container, false);

        ImageButton buttonRemote = root.findViewById(R.id.remote484);

        buttonRemote.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                // The shared field is copied to a local so both uses below refer to one ad.
                InterstitialAd session = SessionHolder.session;
                if (session != null) {

                    // Requires an attached fragment; requireActivity throws when there is no
                    // activity.
                    session.show(requireActivity());
                    // In this branch, remfrag484 opens only when one of this callback's dismiss or
                    // failure methods runs.
                    SessionHolder.session.setFullScreenContentCallback(


                            new FullScreenContentCallback() {

                                @Override
                                public final void onAdClicked() {
                                    Log.d(StringDecoder.decode(-81026740603733612L), StringDecoder.decode(-81026800733275756L));
                                }

                                @Override
                                public final void onAdDismissedFullScreenContent() {
                                    Log.d(StringDecoder.decode(-81026315401971308L), StringDecoder.decode(-81026375531513452L));
                                    // Nulling the shared field sends later clicks down the direct
                                    // path.
                                    SessionHolder.session = null;
                                    // The intent uses the outer fragment through
                                    // Remote484Fragment.this, not the callback object.
                                    Intent myIntent = new Intent(Remote484Fragment.this.e(), remfrag484.class);
                                    Remote484Fragment.this.startActivity(myIntent);
                                }

                                @Override
                                public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                    Log.e(StringDecoder.decode(-81026517265434220L), StringDecoder.decode(-81026577394976364L));
                                    // The ad is dropped and remfrag484 opens directly, so the click
                                    // still reaches the screen.
                                    SessionHolder.session = null;
                                    Intent myIntent = new Intent(Remote484Fragment.this.e(), remfrag484.class);
                                    Remote484Fragment.this.startActivity(myIntent);
                                }

                                @Override
                                public final void onAdImpression() {
                                    Log.d(StringDecoder.decode(-81026916697392748L), StringDecoder.decode(-81026976826934892L));
                                }

                                public final void onAdLoaded() {
                                    Log.d(StringDecoder.decode(-81026186552952428L), StringDecoder.decode(-81026246682494572L));
                                }
                            });


                } else {
                    // Path with no ad: remfrag484 opens at once, with the intent built the same
                    // way as in the callbacks.
                    Intent myIntent = new Intent(e(), remfrag484.class);
                    Remote484Fragment.this.startActivity(myIntent);

                }
            }
        });
        return root;
    }
}
