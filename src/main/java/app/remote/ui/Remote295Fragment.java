// Named by the code, absent from the first commit: the tile for remfrag295, written from its siblings' template.
package app.remote.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag295;

/**
 * Shows a single button that launches remfrag295.
 */
public class Remote295Fragment extends androidx.fragment.app.Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.remote295, container, false);

        ImageButton button = view.findViewById(R.id.remote295);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a held ad, the remote opens once the ad reports onAdDismissedFullScreenContent() (dismissed).
                if (SessionHolder.session != null) {
                    SessionHolder.session.show(Remote295Fragment.this.requireActivity());

                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote295Fragment.this.e(), remfrag295.class);
                            Remote295Fragment.this.startActivity(intent);
                        }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            // A failed show drops the ad and opens the remote directly.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote295Fragment.this.e(), remfrag295.class);
                            Remote295Fragment.this.startActivity(intent);
                        }
                    });
                } else {
                    Intent intent = new Intent(Remote295Fragment.this.e(), remfrag295.class);
                    Remote295Fragment.this.startActivity(intent);
                }
            }
        });

        return view;
    }
}
