/*
 * Inflates the remote221 layout and hooks its image button to open the remfrag221 activity,
 * showing the pending ad held in the static SessionHolder.session first when there is one. The
 * field is shared with the other remote fragments and is read on every tap. When set, the ad is
 * shown on the host activity and a full-screen callback is set; the dismiss and show-failure
 * handlers clear the field and start remfrag221, while the remaining handlers only log. When null,
 * remfrag221 starts right away.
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
import in.dorriza.www.denremotecontrol.remfrag221;

import strings.StringDecoder;

public class Remote221Fragment extends Fragment {
    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        View root = inflater.inflate(R.layout.remote221, container, false);
        ImageButton loginicon;
        // R.id.remote221 must be in the inflated layout; a null lookup would make the next line
        // throw.
        loginicon = root.findViewById(R.id.remote221);
        loginicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A pending ad is shown first; the remote opens once it is closed.
                if (SessionHolder.session != null) {
                    // requireActivity throws when the fragment is no longer attached to an
                    // activity.
                    SessionHolder.session.show(requireActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        public void onAdLoaded() {
                            Log.d(StringDecoder.decode(-80758721759561324L), StringDecoder.decode(-80758781889103468L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-80759451904001644L), StringDecoder.decode(-80759512033543788L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80758850608580204L), StringDecoder.decode(-80758910738122348L));
                            // With the field cleared first, the next tap on any remote fragment
                            // takes the no-ad branch.
                            SessionHolder.session = null;
                            Intent intent4 = new Intent(Remote221Fragment.this.e(), remfrag221.class);
                            startActivity(intent4);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-80759052472043116L), StringDecoder.decode(-80759112601585260L));
                            // On failure the session is cleared and the remote opens directly.
                            SessionHolder.session = null;
                            Intent intent4 = new Intent(Remote221Fragment.this.e(), remfrag221.class);
                            startActivity(intent4);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80759275810342508L), StringDecoder.decode(-80759335939884652L));
                        }
                    });
                } else {

                    Intent intent4 = new Intent(Remote221Fragment.this.e(), remfrag221.class);
                    startActivity(intent4);
                }
            }


        });

        return root;


    }


}
