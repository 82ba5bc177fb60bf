package app.remote.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag551;

import androidx.fragment.app.Fragment;
import com.google.android.gms.ads.FullScreenContentCallback;
import util.StringDecoder;

public class Remote551Fragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.remote551, container, false);

        // findViewById returns null if the layout lacks this id, and the next line would then
        // throw.
        ImageButton button = root.findViewById(R.id.remote551);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // session is a static shared field; once onAdDismissedFullScreenContent or onAdFailedToShowFullScreenContent below sets it to null, later
                // clicks take the direct branch until something assigns it again.
                if (SessionHolder.session != null) {
                    // Show the loaded ad; the remote opens once it is dismissed
                    SessionHolder.session.show(requireActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdClicked() {
                            android.util.Log.d(StringDecoder.decode(-81095120778053228L), StringDecoder.decode(-81095180907595372L));
                        }

                        @Override
                        public void onAdImpression() {
                            android.util.Log.d(StringDecoder.decode(-81095674828834412L), StringDecoder.decode(-81095734958376556L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            android.util.Log.d(StringDecoder.decode(-81095249627072108L), StringDecoder.decode(-81095309756614252L));
                            SessionHolder.session = null;
                            // Qualified because inside the anonymous callback a plain this is the
                            // FullScreenContentCallback instance; e() supplies the Context for the Intent.
                            Intent intent = new Intent(Remote551Fragment.this.e(), remfrag551.class);
                            Remote551Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            android.util.Log.d(StringDecoder.decode(-81095850922493548L), StringDecoder.decode(-81095911052035692L));
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            android.util.Log.e(StringDecoder.decode(-81095451490535020L), StringDecoder.decode(-81095511620077164L));
                            // Clears session and, like onAdDismissedFullScreenContent, opens the remote so the click is not
                            // lost.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote551Fragment.this.e(), remfrag551.class);
                            Remote551Fragment.this.startActivity(intent);
                        }
                    });
                } else {
                    // No ad loaded: open the remote directly
                    Intent intent = new Intent(e(), remfrag551.class);
                    startActivity(intent);
                }
            }
        });

        return root;
    }

}
