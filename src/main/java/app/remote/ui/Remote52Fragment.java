/*
 * Inflates a screen with one image button that opens the remfrag52 activity. If the static
 * SessionHolder.session holds an ad, the click shows it and the activity starts from the dismissal
 * or failure callback, each of which first sets the field to null. If it is null, the activity
 * starts at once. The field is shared with the other Remote fragments, so an ad stored once is
 * shown for whichever button is pressed first.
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
import in.dorriza.www.denremotecontrol.remfrag52;

public class Remote52Fragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View fRemote52View = inflater.inflate(R.layout.remote52, container, false);

        // A missing remote52 ImageButton in the layout gives null here and an exception on the
        // next statement.
        ImageButton remotebutton52 = fRemote52View.findViewById(R.id.remote52);

        remotebutton52.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View View) {
                if (SessionHolder.session != null) {
                    // requireActivity throws IllegalStateException if the fragment is no longer
                    // attached when the click is handled.
                    SessionHolder.session.show(requireActivity());

                    //Code to View interstial and move to another activity if user closes the ad
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-81063080322025068L), StringDecoder.decode(-81063140451567212L));
                            // Example: ad stored, first click shows it, user closes it, field
                            // becomes null, remfrag52 opens; the second click skips straight to
                            // the else branch.
                            SessionHolder.session = null;
                            Intent intent = new Intent(e(), remfrag52.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-81063282185487980L), StringDecoder.decode(-81063342315030124L));
                            // The session is cleared and remfrag52 opens for this click, as in the
                            // else branch.
                            SessionHolder.session = null;
                            Intent intent = new Intent(e(), remfrag52.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdImpression() {
                            // Impression and click callbacks only log and leave the session and
                            // navigation alone.
                            Log.d(StringDecoder.decode(-81063505523787372L), StringDecoder.decode(-81063565653329516L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-81063681617446508L), StringDecoder.decode(-81063741746988652L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Only logs; the activity does not start when the ad appears, only
                            // when it ends.
                            Log.d(StringDecoder.decode(-81062951473006188L), StringDecoder.decode(-81063011602548332L));
                        }
                    });
                } else {

                    // No stored ad: remfrag52 starts directly with no logging.
                    Intent intent = new Intent(e(), remfrag52.class);
                    startActivity(intent);
                }
            }
        });

        return (fRemote52View);
    }

}
