/*
 * Provides one image button that opens the remfrag97 activity. When the static
 * SessionHolder.session, shared with the other Remote fragments, holds an ad, the click shows that
 * ad first, and the dismissal or failure callback sets the field to null and starts remfrag97.
 * When the field is null, remfrag97 starts straight away, so after one ad has ended, every later
 * click navigates directly until the field is filled again.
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
import strings.StringDecoder;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag97;

public class Remote97Fragment extends androidx.fragment.app.Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager places the returned view in the
        // container.
        View fRemote97View = inflater.inflate(R.layout.remote97, container, false);

        // Null when remote97 is missing from the layout, which makes setOnClickListener throw on
        // the next line.
        ImageButton remotebutton97 = fRemote97View.findViewById(R.id.remote97);

        remotebutton97.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View View) {
                if (SessionHolder.session != null) {
                    // requireActivity throws IllegalStateException if the fragment is detached at
                    // the moment of the click.
                    SessionHolder.session.show(requireActivity());

                    //Code to View interstial and move to another activity if user closes the ad
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81157749991163500L), StringDecoder.decode(-81157810120705644L));
                            // Example: the ad is closed, the field is nulled, then remfrag97
                            // starts; pressing the button again skips the ad.
                            SessionHolder.session = null;
                            Intent intent = new Intent(e(), remfrag97.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81157951854626412L), StringDecoder.decode(-81158011984168556L));
                            // The session is cleared and remfrag97 opens for this click, as in the
                            // else branch.
                            SessionHolder.session = null;
                            Intent intent = new Intent(e(), remfrag97.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            // Impression and click events are logged and change nothing else.
                            Log.d(StringDecoder.decode(-81158175192925804L), StringDecoder.decode(-81158235322467948L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-81158351286584940L), StringDecoder.decode(-81158411416127084L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Logging only; navigation waits for dismissal or failure.
                            Log.d(StringDecoder.decode(-81157621142144620L), StringDecoder.decode(-81157681271686764L));
                        }
                    });
                } else {
                    // Reached when no ad is stored, so remfrag97 opens right away.
                    Intent intent = new Intent(e(), remfrag97.class);
                    startActivity(intent);
                }
            }
        });

        return (fRemote97View);
    }

}
