/*
 * Inflates a screen with one image button that opens the remfrag87 activity, showing a stored
 * interstitial ad first when one is waiting. The ad is kept in the static SessionHolder.session,
 * which the other Remote fragments in this package also read and clear. The dismiss and failure
 * callbacks both set that field to null, so a later tap goes straight to the activity until
 * another ad is stored.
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

import com.google.android.gms.ads.interstitial.InterstitialAd;
import androidx.fragment.app.Fragment;
import com.google.android.gms.ads.FullScreenContentCallback;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag87;
import strings.StringDecoder;

public class Remote87Fragment extends Fragment {

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.remote87, container, false);
        ImageButton ii = v.findViewById(R.id.remote87);
        ii.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterstitialAd session = SessionHolder.session;
                // With no ad stored, the else branch opens remfrag87 at once. With an ad stored,
                // the activity opens only from the dismiss or failure callback, after the ad has
                // gone.
                if (session != null) {
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity when the button is tapped.
                session.show((Remote87Fragment.this.requireActivity()));
                SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d(StringDecoder.decode(-81147639638148716L), StringDecoder.decode(-81147699767690860L));
                        // The shared field is cleared before the activity starts. Coming back to
                        // this screen and tapping again therefore skips the ad, unless a new one
                        // has been stored.
                        SessionHolder.session = null;
                        Intent intent = new Intent(Remote87Fragment.this.e(), remfrag87.class);
                        Remote87Fragment.this.startActivity(intent);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        Log.e(StringDecoder.decode(-81147841501611628L), StringDecoder.decode(-81147901631153772L));
                        // A failed show is handled like a dismissal: the ad is dropped and
                        // navigation goes ahead, so an ad error does not keep the user from
                        // reaching remfrag87.
                        SessionHolder.session = null;
                        Intent intent = new Intent(Remote87Fragment.this.e(), remfrag87.class);
                        Remote87Fragment.this.startActivity(intent);
                    }

                    @Override
                    public void onAdImpression() {
                        // Impression, shown and click events are only logged. They change no state
                        // and start nothing.
                        Log.d(StringDecoder.decode(-81148064839911020L), StringDecoder.decode(-81148124969453164L));
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d(StringDecoder.decode(-81148240933570156L), StringDecoder.decode(-81148301063112300L));
                    }

                    @Override
                    public void onAdClicked() {
                        Log.d(StringDecoder.decode(-81147510789129836L), StringDecoder.decode(-81147570918671980L));
                    }


                    });
                }
                else{


                    Intent intent = new Intent(Remote87Fragment.this.e(), remfrag87.class);
                    Remote87Fragment.this.startActivity(intent);
                }
            }
        });

        return v;
    }
}
