// Named by the code, absent from the first commit: the tile for remfragr1, written from its siblings' template.
package remote;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import app.remote.ui.SessionHolder;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfragr1;

/**
 * Shows a single button that launches remfragr1.
 */
public class RemoteR1Fragment extends androidx.fragment.app.Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.remoter1, container, false);

        ImageButton button = view.findViewById(R.id.remoter1);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a held ad, the remote opens once the ad reports onAdDismissedFullScreenContent() (dismissed).
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(RemoteR1Fragment.this.requireActivity());

                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            SessionHolder.session = null;
                            Intent intent = new Intent(RemoteR1Fragment.this.e(), remfragr1.class);
                            RemoteR1Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // A failed show drops the ad and opens nothing.
                            SessionHolder.session = null;
                        }
                    });
                } else {
                    Intent intent = new Intent(RemoteR1Fragment.this.e(), remfragr1.class);
                    RemoteR1Fragment.this.startActivity(intent);
                }
            }
        });

        return view;
    }
}
