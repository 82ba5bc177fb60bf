/*
 * Inflates the remote315 layout and sets a click handler on its image button that leads to the
 * remfrag315 activity. The handler branches on the static SessionHolder.session, which every
 * remote fragment reads and clears. When it holds an ad, the ad is shown on the host activity with
 * a full-screen callback whose dismiss and show-failure handlers set the field to null and start
 * remfrag315; the remaining handlers only log. When it is null, remfrag315 starts straight from
 * the tap.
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
import in.dorriza.www.denremotecontrol.remfrag315;

import strings.StringDecoder;

public class Remote315Fragment extends Fragment {
    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {


        // attachToRoot is false because the fragment manager attaches the view to the container
        // itself.
        View root = inflater.inflate(R.layout.remote315, container, false);
        ImageButton loginicon;

        // R.id.remote315 must be in this layout; otherwise the lookup returns null and the
        // listener call throws.
        loginicon = root.findViewById(R.id.remote315);
        loginicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {


                // A pending ad is shown first; the remote opens once it is closed.
                if (SessionHolder.session != null) {
                    // requireActivity throws IllegalStateException if the fragment has been
                    // detached.
                    SessionHolder.session.show(requireActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        public void onAdLoaded() {
                            Log.d(StringDecoder.decode(-80854310551701100L), StringDecoder.decode(-80854370681243244L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-80855040696141420L), StringDecoder.decode(-80855100825683564L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80854439400719980L), StringDecoder.decode(-80854499530262124L));
                            // The field is cleared before launching, so other remote fragments
                            // tapped afterwards also find no ad waiting.
                            SessionHolder.session = null;
                            Intent intent4 = new Intent(Remote315Fragment.this.e(), remfrag315.class);
                            startActivity(intent4);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-80854641264182892L), StringDecoder.decode(-80854701393725036L));
                            // On failure the remote is opened directly; with the session cleared,
                            // the next tap opens it directly too.
                            SessionHolder.session = null;
                            Intent intent4 = new Intent(Remote315Fragment.this.e(), remfrag315.class);
                            startActivity(intent4);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80854864602482284L), StringDecoder.decode(-80854924732024428L));
                        }
                    });


                } else {

                    Intent intent4 = new Intent(Remote315Fragment.this.e(), remfrag315.class);
                    startActivity(intent4);
                }
            }


        });

        return root;


    }


}
