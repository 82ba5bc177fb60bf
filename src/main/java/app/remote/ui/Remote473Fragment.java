/*
 * Provides a screen with one image button that leads to the remfrag473 activity. When the shared
 * static SessionHolder.session holds an ad, the click shows it, and the activity starts only from
 * the callback for dismissal or show failure, each of which first nulls the field. When it is
 * null, the activity starts directly. The other Remote fragments read and clear the same field, so
 * an ad consumed here is gone for them too.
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
import in.dorriza.www.denremotecontrol.remfrag473;

public class Remote473Fragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false since the fragment manager inserts the returned view into the
        // container.
        View fRemote473View = inflater.inflate(R.layout.remote473, container, false);

        // The remote473 id must name an ImageButton in this layout; a missing id gives null and
        // setOnClickListener then throws.
        ImageButton remotebutton473 = fRemote473View.findViewById(R.id.remote473);

        remotebutton473.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View View) {
                if (SessionHolder.session != null) {
                    // requireActivity throws IllegalStateException if the fragment has lost its
                    // activity by the time of the click.
                    SessionHolder.session.show(requireActivity());

                    //Code to View interstial and move to another activity if user closes the ad
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81015285925955180L), StringDecoder.decode(-81015346055497324L));
                            // Example: the user closes the ad, so the session is nulled and
                            // remfrag473 starts; a later click finds null and opens remfrag473
                            // straight away.
                            SessionHolder.session = null;
                            Intent intent = new Intent(e(), remfrag473.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81015487789418092L), StringDecoder.decode(-81015547918960236L));
                            // Cleared before navigating, so the next click takes the else branch.
                            SessionHolder.session = null;
                            Intent intent = new Intent(e(), remfrag473.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            // Logging only; nothing else depends on the impression or click
                            // events.
                            Log.d(StringDecoder.decode(-81015711127717484L), StringDecoder.decode(-81015771257259628L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-81015887221376620L), StringDecoder.decode(-81015947350918764L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Logging only; reaching the shown state does not navigate.
                            Log.d(StringDecoder.decode(-81015157076936300L), StringDecoder.decode(-81015217206478444L));
                        }
                    });
                } else {
                    // Reached when no ad is stored, including after either ending callback above
                    // has cleared the field.
                    Intent intent = new Intent(e(), remfrag473.class);
                    startActivity(intent);
                }
            }
        });

        return (fRemote473View);
    }

}
