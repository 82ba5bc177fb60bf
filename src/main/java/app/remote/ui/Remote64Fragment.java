/*
 * Inflates the remote64 layout and wires its ImageButton to open the remfrag64 activity, first
 * showing the full-screen ad in the static SessionHolder.session when there is one. The
 * FullScreenContentCallback registered on that ad starts the activity once the ad is dismissed or
 * fails to show. Both of those paths reset the shared field to null, so afterwards every fragment
 * that reads it takes the direct path.
 */
package app.remote.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag64;

import androidx.fragment.app.Fragment;
import com.google.android.gms.ads.FullScreenContentCallback;
import decoder.StringDecoder;

public class Remote64Fragment extends androidx.fragment.app.Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; passing true would attach it early.
        View root = inflater.inflate(R.layout.remote64, container, false);
        ((ImageButton) root.findViewById(R.id.remote64)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When an ad is held this branch starts nothing; remfrag64 opens only from the
                // dismissed or failed callback.
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(getActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(
                                    -81124661563115116L
                            ), StringDecoder.decode(
                                    -81124721692657260L
                            ));
                            // Cleared before navigating, so on return to this screen the next tap
                            // sees no ad and takes the else branch instead of showing this object
                            // again.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag64.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdClicked() {
                            // Logging only; an ad click leaves the session set and does not
                            // navigate, which waits for dismissal.
                            Log.d(StringDecoder.decode(
                                    -81124532714096236L
                            ), StringDecoder.decode(
                                    -81124592843638380L
                            ));
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // Error level here, unlike the debug logging elsewhere in this
                            // callback.
                            Log.e(StringDecoder.decode(
                                    -81124863426578028L
                            ), StringDecoder.decode(
                                    -81124923556120172L
                            ));
                            // Clears the session and opens remfrag64; a second tap
                            // goes the direct way.
                            SessionHolder.session = null;
                            Intent intent = new Intent(getContext(), remfrag64.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Logging only; the session stays set while the ad is on screen and is
                            // cleared at dismissal or failure.
                            Log.d(StringDecoder.decode(
                                    -81125262858536556L
                            ), StringDecoder.decode(
                                    -81125322988078700L
                            ));
                        }

                        @Override
                        public void onAdImpression() {
                            Log.d(StringDecoder.decode(
                                    -81125086764877420L
                            ), StringDecoder.decode(
                                    -81125146894419564L
                            ));
                        }
                    });
                } else {
                    // With no ad held the tap opens remfrag64 at once through an explicit Intent
                    // naming its class.
                    Intent intent = new Intent(getContext(), remfrag64.class);
                    startActivity(intent);
                }
            }
        });
        return root;

    }
}
