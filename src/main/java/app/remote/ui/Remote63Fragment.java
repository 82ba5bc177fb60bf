/*
 * Inflates a screen with one image button that opens the remfrag63 activity, showing a stored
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
import in.dorriza.www.denremotecontrol.remfrag63;
import strings.StringDecoder;

public class Remote63Fragment extends Fragment {

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.remote63, container, false);
        ImageButton ii = v.findViewById(R.id.remote63);
        ii.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterstitialAd session = SessionHolder.session;
                // With no ad stored, the else branch opens remfrag63 at once. With an ad stored,
                // the activity opens only from the dismiss or failure callback, after the ad has
                // gone.
                if (session != null) {
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity when the button is tapped.
                session.show((Remote63Fragment.this.requireActivity()));
                SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d(StringDecoder.decode(-81123742440113772L), StringDecoder.decode(-81123802569655916L));
                        // The shared field is cleared before the activity starts. Coming back to
                        // this screen and tapping again therefore skips the ad, unless a new one
                        // has been stored.
                        SessionHolder.session = null;
                        Intent intent = new Intent(Remote63Fragment.this.e(), remfrag63.class);
                        Remote63Fragment.this.startActivity(intent);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        Log.e(StringDecoder.decode(-81123944303576684L), StringDecoder.decode(-81124004433118828L));
                        // A failed show is handled like a dismissal: the ad is dropped and
                        // navigation goes ahead, so an ad error does not keep the user from
                        // reaching remfrag63.
                        SessionHolder.session = null;
                        Intent intent = new Intent(Remote63Fragment.this.e(), remfrag63.class);
                        Remote63Fragment.this.startActivity(intent);
                    }

                    @Override
                    public void onAdImpression() {
                        // Impression, shown and click events are only logged. They change no state
                        // and start nothing.
                        Log.d(StringDecoder.decode(-81124167641876076L), StringDecoder.decode(-81124227771418220L));
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d(StringDecoder.decode(-81124343735535212L), StringDecoder.decode(-81124403865077356L));
                    }

                    @Override
                    public void onAdClicked() {
                        Log.d(StringDecoder.decode(-81123613591094892L), StringDecoder.decode(-81123673720637036L));
                    }


                    });
                }
                else{


                    Intent intent = new Intent(Remote63Fragment.this.e(), remfrag63.class);
                    Remote63Fragment.this.startActivity(intent);
                }
            }
        });

        return v;
    }
}
