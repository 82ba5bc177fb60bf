/*
 * Inflates the remote175 layout and binds its image button to a handler that opens the remfrag175
 * activity. Each tap reads the static SessionHolder.session, which the other remote fragments also
 * read and clear. With an ad pending, the handler shows it on the host activity and sets a
 * full-screen callback whose dismiss and show-failure handlers set the field to null and start
 * remfrag175; the rest only log. With nothing pending, remfrag175 starts directly from the tap.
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

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag175;

import strings.StringDecoder;

public class Remote175Fragment extends androidx.fragment.app.Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {


        // The container is passed only for layout parameters; attachToRoot is false because the
        // fragment manager attaches the view.
        View root = inflater.inflate(R.layout.remote175, container, false);
        ImageButton loginicon;

        // A layout without R.id.remote175 makes this lookup return null, and the listener call
        // then throws.
        loginicon = root.findViewById(R.id.remote175);
        loginicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A pending ad is shown first; the remote opens once it is closed.
                if (SessionHolder.session != null) {
                    // requireActivity throws if the fragment has already been detached.
                    SessionHolder.session.show(requireActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        public void onAdLoaded() {
                            Log.d(StringDecoder.decode(-80710927363491436L), StringDecoder.decode(-80710987493033580L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-80711657507931756L), StringDecoder.decode(-80711717637473900L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80711056212510316L), StringDecoder.decode(-80711116342052460L));
                            // Clearing the static field here stops the same ad from being shown
                            // again on any later tap.
                            SessionHolder.session = null;
                            Intent intent4 = new Intent(Remote175Fragment.this.e(), remfrag175.class);
                            startActivity(intent4);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-80711258075973228L), StringDecoder.decode(-80711318205515372L));
                            // On failure the session is cleared and the remote opens directly.
                            SessionHolder.session = null;
                            Intent intent4 = new Intent(Remote175Fragment.this.e(), remfrag175.class);
                            startActivity(intent4);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80711481414272620L), StringDecoder.decode(-80711541543814764L));
                        }
                    });


                } else {

                    Intent intent4 = new Intent(Remote175Fragment.this.e(), remfrag175.class);
                    startActivity(intent4);
                }
            }


        });

        return root;


    }


}
