/*
 * Inflates the remote185 layout and gives its image button a click handler. The handler shows the
 * interstitial kept in the static SessionHolder.session, or starts the remfrag185 activity when
 * that holder is null. The holder is shared with the other remote pages, which test it the same
 * way. The dismiss and failure callbacks set it to null, so after one ad has run, later taps open
 * their screens straight away until a new ad is stored.
 */
package app.remote.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag185;

/**
 * Page with a single button that opens the remote185 screen, showing the pending ad first if one is loaded.
 */
public class Remote185Fragment extends Fragment {
    /**
     * Inflates with attachToRoot false because the fragment returns the view for the host to
     * attach. The layout must contain an ImageButton with id remote185, or findViewById returns
     * null and setOnClickListener throws.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.remote185, container, false);

        ImageButton button = view.findViewById(R.id.remote185);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder is read on each tap, not when the view is built, so an ad stored
                // after the page appeared is still used.
                if (SessionHolder.session != null) {
                    // Show the pending ad; its callback opens the remote.
                    SessionHolder.session.show(
                            (android.app.Activity) requireActivity()
                    );
                    // onAdDismissedFullScreenContent and onAdFailedToShowFullScreenContent start remfrag185; the other callbacks just log. While an ad is
                    // pending, the screen opens solely through those paths.
                    SessionHolder.session.setFullScreenContentCallback(new com.google.android.gms.ads.FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(strings.StringDecoder.decode(-80721166565525100L), strings.StringDecoder.decode(-80721226695067244L));
                            // Cleared before the activity starts, so tapping again after returning
                            // here takes the else branch instead of showing the spent ad.
                            SessionHolder.session = null;
                            // Remote185Fragment.this names the outer fragment; inside this
                            // anonymous class a bare this would be the FullScreenContentCallback.
                            Intent intent = new Intent(Remote185Fragment.this.e(), remfrag185.class);
                            Remote185Fragment.this.startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(strings.StringDecoder.decode(-80721368428988012L), strings.StringDecoder.decode(-80721428558530156L));
                            // onAdFailedToShowFullScreenContent clears the holder and opens the remote; the next tap opens it
                            // through the else branch.
                            SessionHolder.session = null;
                            Intent intent = new Intent(Remote185Fragment.this.e(), remfrag185.class);
                            Remote185Fragment.this.startActivity(intent);
                        }

                        // The impression, shown and clicked events only log and leave the holder
                        // set; only dismissal or failure opens the remote.
                        @Override
                        public void onAdImpression() {
                            Log.d(strings.StringDecoder.decode(-80721591767287404L), strings.StringDecoder.decode(-80721651896829548L));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            Log.d(strings.StringDecoder.decode(-80721767860946540L), strings.StringDecoder.decode(-80721827990488684L));
                        }

                        @Override
                        public void onAdClicked() {
                            Log.d(strings.StringDecoder.decode(-80721037716506220L), strings.StringDecoder.decode(-80721097846048364L));
                        }
                    });
                } else {
                    // With no ad held, the same Intent the callbacks build is started at once.
                    Intent intent = new Intent(Remote185Fragment.this.e(), remfrag185.class);
                    Remote185Fragment.this.startActivity(intent);
                }
            }
        });
        return view;
    }
}
