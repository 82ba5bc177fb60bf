/*
 * Fragment whose layout holds one image button; a tap opens the remfrag191 activity, first showing
 * the interstitial ad held in the shared SessionHolder.session field when one is present. When an
 * ad is shown, the activity starts only from the ad's dismissed or failed-to-show callback. Both
 * of those callbacks set the shared field to null, so the same ad is not offered on a later tap.
 * With no ad held, the activity starts at once.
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
import strings.StringDecoder;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag191;

public class Remote191Fragment extends Fragment {

@Override
public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
    // The layout is inflated without attaching it to container; the returned view is what the
    // fragment framework adds to the screen.
    View view = inflater.inflate(R.layout.remote191, container, false);

    // Find the button using its ID from the layout
    ImageButton Remote191Button = view.findViewById(R.id.remote191);

    // Set a click listener for the button
    Remote191Button.setOnClickListener(
        new View.OnClickListener() {
            @Override
            public void onClick(View v) {
// The static field is read once into a local, so the null test and the show call use the same ad
// reference.
com.google.android.gms.ads.interstitial.InterstitialAd session = SessionHolder.session;
if (session != null) {
    session.show(Remote191Fragment.this.requireActivity());
    // The callback is set on the ad that SessionHolder.session holds at this point; its dismiss
    // and failure handlers decide when the remote opens.
    SessionHolder.session.setFullScreenContentCallback(
        new com.google.android.gms.ads.FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                Log.d(StringDecoder.decode(-80727600426534508L), StringDecoder.decode(-80727660556076652L));
                // Clearing the shared field before starting the activity means the next tap here,
                // or in any other fragment reading the same field, finds no ad until a new one is
                // stored.
                SessionHolder.session = null;
                Intent intent = new Intent(Remote191Fragment.this.e(), remfrag191.class);
                startActivity(intent);
                    
                    }
                    

            
            @Override
            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                Log.e(StringDecoder.decode(-80727802289997420L), StringDecoder.decode(-80727862419539564L));
// Also cleared, and the remote is started for this tap.
SessionHolder.session = null;
Intent intent = new Intent(Remote191Fragment.this.e(), remfrag191.class);
startActivity(intent);
                    }

            @Override
            public void onAdImpression() {
                // onAdImpression, onAdShowedFullScreenContent and onAdClicked only log; the session is kept.
                Log.d(StringDecoder.decode(-80728025628296812L), StringDecoder.decode(-80728085757838956L));
            }

            @Override
            public void onAdShowedFullScreenContent() {
                Log.d(StringDecoder.decode(-80728201721955948L), StringDecoder.decode(-80728261851498092L));
            }

            @Override
            public void onAdClicked() {
                Log.d(StringDecoder.decode(-80727471577515628L), StringDecoder.decode(-80727531707057772L));
            }

        });
    } else {
        // No ad is held, so the tap goes straight to the remote and no ad callbacks are involved.
        Intent intent = new Intent(Remote191Fragment.this.e(), remfrag191.class);
        startActivity(intent);
    }
                
            }
        
        }
    );
    return view;
}
}
