/*
 * Shows one image button that leads to the remfrag543 activity. When the static
 * SessionHolder.session, shared with the other Remote fragments, holds an ad, the click shows it
 * and navigation waits for the ad to be dismissed or fail to show, both of which null the field
 * before starting remfrag543. When the field is null, remfrag543 starts immediately.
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
import in.dorriza.www.denremotecontrol.remfrag543;

public class Remote543Fragment extends androidx.fragment.app.Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflated unattached, since the fragment manager attaches the view this method returns.
        View fRemote543View = inflater.inflate(R.layout.remote543, container, false);

        // If remote543 is absent from the layout, findViewById returns null and setOnClickListener
        // throws.
        ImageButton remotebutton543 = fRemote543View.findViewById(R.id.remote543);

        remotebutton543.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View View) {
                if (SessionHolder.session != null) {
                    // requireActivity throws IllegalStateException when the fragment has been
                    // detached before the click.
                    SessionHolder.session.show(requireActivity());

                    //Code to View interstial and move to another activity if user closes the ad
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81086977520060012L), StringDecoder.decode(-81087037649602156L));
                            // Example: the ad is closed, so the field is nulled, then remfrag543
                            // starts; any later click on this or a sibling fragment finds no ad
                            // until the field is set again.
                            SessionHolder.session = null;
                            Intent intent = new Intent(e(), remfrag543.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81087179383522924L), StringDecoder.decode(-81087239513065068L));
                            // Cleared before navigating, so the next click takes the else branch.
                            SessionHolder.session = null;
                            Intent intent = new Intent(e(), remfrag543.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            // These event callbacks only log; none of them clears the session or
                            // navigates.
                            Log.d(StringDecoder.decode(-81087402721822316L), StringDecoder.decode(-81087462851364460L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-81087578815481452L), StringDecoder.decode(-81087638945023596L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Reaching the shown state triggers no navigation; that happens on
                            // dismissal or failure.
                            Log.d(StringDecoder.decode(-81086848671041132L), StringDecoder.decode(-81086908800583276L));
                        }
                    });
                } else {
                    // Path taken when no ad is stored, including after an earlier click consumed
                    // it.
                    Intent intent = new Intent(e(), remfrag543.class);
                    startActivity(intent);
                }
            }
        });

        return (fRemote543View);
    }

}
