/*
 * Inflates a screen with one image button that opens the remfrag113 activity, showing a stored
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
import in.dorriza.www.denremotecontrol.remfrag113;
import strings.StringDecoder;

public class Remote113Fragment extends Fragment {

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.remote113, container, false);
        ImageButton ii = v.findViewById(R.id.remote113);
        ii.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterstitialAd session = SessionHolder.session;
                // With no ad stored, the else branch opens remfrag113 at once. With an ad stored,
                // the activity opens only from the dismiss or failure callback, after the ad has
                // gone.
                if (session != null) {
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity when the button is tapped.
                session.show((Remote113Fragment.this.requireActivity()));
                SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d(StringDecoder.decode(-80648555848418924L), StringDecoder.decode(-80648615977961068L));
                        // The shared field is cleared before the activity starts. Coming back to
                        // this screen and tapping again therefore skips the ad, unless a new one
                        // has been stored.
                        SessionHolder.session = null;
                        Intent intent = new Intent(Remote113Fragment.this.e(), remfrag113.class);
                        Remote113Fragment.this.startActivity(intent);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        Log.e(StringDecoder.decode(-80648757711881836L), StringDecoder.decode(-80648817841423980L));
                        // A failed show is handled like a dismissal: the ad is dropped and
                        // navigation goes ahead, so an ad error does not keep the user from
                        // reaching remfrag113.
                        SessionHolder.session = null;
                        Intent intent = new Intent(Remote113Fragment.this.e(), remfrag113.class);
                        Remote113Fragment.this.startActivity(intent);
                    }

                    @Override
                    public void onAdImpression() {
                        // Impression, shown and click events are only logged. They change no state
                        // and start nothing.
                        Log.d(StringDecoder.decode(-80648981050181228L), StringDecoder.decode(-80649041179723372L));
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d(StringDecoder.decode(-80649157143840364L), StringDecoder.decode(-80649217273382508L));
                    }

                    @Override
                    public void onAdClicked() {
                        Log.d(StringDecoder.decode(-80648426999400044L), StringDecoder.decode(-80648487128942188L));
                    }


                    });
                }
                else{


                    Intent intent = new Intent(Remote113Fragment.this.e(), remfrag113.class);
                    Remote113Fragment.this.startActivity(intent);
                }
            }
        });

        return v;
    }
}
