/*
 * Opens remfrag60 from the remote60 button, showing the interstitial ad stored in the static
 * SessionHolder.session beforehand when that field is non-null. A null field starts remfrag60
 * straight away. Otherwise the ad is shown, and its FullScreenContentCallback starts remfrag60
 * once the ad is dismissed or fails to show. Both of those callback methods null the shared field
 * first, so a stored ad is shown at most once. For example, clicking when no ad was ever stored
 * simply opens remfrag60 through the else branch.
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
import in.dorriza.www.denremotecontrol.remfrag60;

public class Remote60Fragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false; the fragment manager attaches the returned root to container.
        View root = inflater.inflate(R.layout.remote60, container, false);

        ImageButton buttonRemote = root.findViewById(R.id.remote60);

        buttonRemote.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                // A local copy keeps the null check and the show call on a single ad.
                InterstitialAd session = SessionHolder.session;
                if (session != null) {

                    // requireActivity throws IllegalStateException if the fragment is not
                    // attached.
                    session.show(requireActivity());
                    // remfrag60 is started only inside this callback in the ad branch, after
                    // dismissal or a show failure.
                    SessionHolder.session.setFullScreenContentCallback(


                            new FullScreenContentCallback() {

                                @Override
                                public final void onAdClicked() {
                                    Log.d(StringDecoder.decode(-81121410272872044L), StringDecoder.decode(-81121470402414188L));
                                }

                                @Override
                                public final void onAdDismissedFullScreenContent() {
                                    Log.d(StringDecoder.decode(-81120985071109740L), StringDecoder.decode(-81121045200651884L));
                                    // After dismissal the field is cleared, so this ad is never
                                    // shown twice.
                                    SessionHolder.session = null;
                                    // Remote60Fragment.this names the outer fragment; this alone
                                    // would be the callback object.
                                    Intent myIntent = new Intent(Remote60Fragment.this.e(), remfrag60.class);
                                    Remote60Fragment.this.startActivity(myIntent);
                                }

                                @Override
                                public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                    Log.e(StringDecoder.decode(-81121186934572652L), StringDecoder.decode(-81121247064114796L));
                                    // The ad is dropped and remfrag60 opens here. The next click
                                    // opens it directly.
                                    SessionHolder.session = null;
                                    Intent myIntent = new Intent(Remote60Fragment.this.e(), remfrag60.class);
                                    Remote60Fragment.this.startActivity(myIntent);
                                }

                                @Override
                                public final void onAdImpression() {
                                    Log.d(StringDecoder.decode(-81121586366531180L), StringDecoder.decode(-81121646496073324L));
                                }

                                public final void onAdLoaded() {
                                    Log.d(StringDecoder.decode(-81120856222090860L), StringDecoder.decode(-81120916351633004L));
                                }
                            });


                } else {
                    // No ad stored: remfrag60 opens at once with the same intent the callbacks
                    // use.
                    Intent myIntent = new Intent(e(), remfrag60.class);
                    Remote60Fragment.this.startActivity(myIntent);

                }
            }
        });
        return root;
    }
}
