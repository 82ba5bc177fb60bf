/*
 * Wires the single image button of the remote438 layout to open the remfrag438 screen, showing the
 * shared interstitial ad first when SessionHolder.session holds one. When the field is null, the
 * click starts remfrag438 directly. Otherwise the ad's show call and the FullScreenContentCallback
 * take over, and only the dismiss and show-failure callbacks start the screen. Each of those two
 * callbacks resets the static field to null, so one loaded ad is shown at most once. For instance,
 * with an ad loaded, click one shows it and click two goes directly to remfrag438.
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
import in.dorriza.www.denremotecontrol.remfrag438;

public class Remote438Fragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is not attached to container here; the fragment manager does that with the
        // returned root.
        View root = inflater.inflate(R.layout.remote438, container, false);

        ImageButton buttonRemote = root.findViewById(R.id.remote438);

        buttonRemote.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                // Taking a local copy keeps the null check and the show call on one ad object.
                InterstitialAd session = SessionHolder.session;
                if (session != null) {

                    // This needs an attached fragment, because requireActivity throws otherwise.
                    session.show(requireActivity());
                    // Nothing below starts remfrag438 in this branch, so the screen depends on
                    // this callback firing.
                    SessionHolder.session.setFullScreenContentCallback(


                            new FullScreenContentCallback() {

                                @Override
                                public final void onAdClicked() {
                                    Log.d(StringDecoder.decode(-80979865330665068L), StringDecoder.decode(-80979925460207212L));
                                }

                                @Override
                                public final void onAdDismissedFullScreenContent() {
                                    Log.d(StringDecoder.decode(-80979440128902764L), StringDecoder.decode(-80979500258444908L));
                                    // Clearing the static field makes later clicks take the else
                                    // branch until a new ad is stored there.
                                    SessionHolder.session = null;
                                    // The outer fragment must be named explicitly; inside the
                                    // anonymous callback, this refers to the callback.
                                    Intent myIntent = new Intent(Remote438Fragment.this.e(), remfrag438.class);
                                    Remote438Fragment.this.startActivity(myIntent);
                                }

                                @Override
                                public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                    Log.e(StringDecoder.decode(-80979641992365676L), StringDecoder.decode(-80979702121907820L));
                                    // The ad is dropped and remfrag438 opens directly, so the click
                                    // still reaches the screen.
                                    SessionHolder.session = null;
                                    Intent myIntent = new Intent(Remote438Fragment.this.e(), remfrag438.class);
                                    Remote438Fragment.this.startActivity(myIntent);
                                }

                                @Override
                                public final void onAdImpression() {
                                    Log.d(StringDecoder.decode(-80980041424324204L), StringDecoder.decode(-80980101553866348L));
                                }

                                public final void onAdLoaded() {
                                    Log.d(StringDecoder.decode(-80979311279883884L), StringDecoder.decode(-80979371409426028L));
                                }
                            });


                } else {
                    // Direct path taken when no ad is stored, building the same intent as the
                    // callbacks.
                    Intent myIntent = new Intent(e(), remfrag438.class);
                    Remote438Fragment.this.startActivity(myIntent);

                }
            }
        });
        return root;
    }
}
