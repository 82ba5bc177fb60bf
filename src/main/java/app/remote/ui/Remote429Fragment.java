// Named by the code, absent from the first commit: the tile for remfrag429, written from its siblings' template.
package app.remote.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag429;

/**
 * Shows a single button that launches remfrag429.
 */
public class Remote429Fragment extends androidx.fragment.app.Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.remote429, container, false);

        ImageButton button = view.findViewById(R.id.remote429);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a held ad, the remote opens once the ad reports onAdDismissedFullScreenContent() (dismissed).
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(Remote429Fragment.this.requireActivity());

                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote429Fragment.this.e(), remfrag429.class);
                            Remote429Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // A failed show drops the ad and opens the remote directly.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote429Fragment.this.e(), remfrag429.class);
                            Remote429Fragment.this.startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(Remote429Fragment.this.e(), remfrag429.class);
                    Remote429Fragment.this.startActivity(intent);
                }
            }
        });

        return view;
    }
}
