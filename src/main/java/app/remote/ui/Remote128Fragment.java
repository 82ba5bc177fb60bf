/*
 * Inflates the remote128 layout and gives its single image button a click handler that opens the
 * remfrag128 activity. The handler branches on the static SessionHolder.session, which all these
 * remote fragments share. If an ad is pending, it is shown on the host activity and a full-screen
 * callback is set; only its dismiss and show-failure handlers null the field and launch
 * remfrag128, while the other handlers just log. With no pending ad, remfrag128 is launched
 * straight from the tap.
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
import in.dorriza.www.denremotecontrol.remfrag128;

import strings.StringDecoder;

public class Remote128Fragment extends Fragment {
    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.remote128, container, false);

        ImageButton netflix;

        // The layout must define R.id.remote128; a missing id gives null here and a
        // NullPointerException on the next line.
        netflix = root.findViewById(R.id.remote128);
        netflix.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A pending ad is shown first; the remote opens once it is closed.
                if (SessionHolder.session != null) {
                    // requireActivity throws if the fragment has been detached by the time the tap
                    // is handled.
                    SessionHolder.session.show(requireActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        public void onAdLoaded() {
                            Log.d(StringDecoder.decode(-80663132967421548L), StringDecoder.decode(-80663193096963692L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(StringDecoder.decode(-80663863111861868L), StringDecoder.decode(-80663923241404012L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80663261816440428L), StringDecoder.decode(-80663321945982572L));
                            // The field is cleared before launching, so another remote fragment
                            // tapped afterwards also finds no pending ad.
                            SessionHolder.session = null;
                            Intent intent4 = new Intent(Remote128Fragment.this.e(), remfrag128.class);
                            startActivity(intent4);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-80663463679903340L), StringDecoder.decode(-80663523809445484L));
                            // On failure the remote opens directly; with the session cleared, the
                            // next tap opens it directly too.
                            SessionHolder.session = null;
                            Intent intent4 = new Intent(Remote128Fragment.this.e(), remfrag128.class);
                            startActivity(intent4);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80663687018202732L), StringDecoder.decode(-80663747147744876L));
                        }
                    });


                } else {

                    Intent intent4 = new Intent(Remote128Fragment.this.e(), remfrag128.class);
                    startActivity(intent4);
                }
            }
        });

        return root;


    }
}
