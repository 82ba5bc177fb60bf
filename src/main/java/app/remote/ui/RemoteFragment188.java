/*
 * Inflates the remote188 layout and makes its remote188 button open the remfrag188 activity, first
 * showing the pending ad when SessionHolder.session is set. That static field is shared with the
 * other remote fragments here. On the ad path, the failure or dismissal handler nulls it and then
 * starts the activity, so a later tap opens the remote at once.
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

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag188;

import text.StringDecoder;
import com.google.android.gms.ads.FullScreenContentCallback;

public class RemoteFragment188 extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself; the
        // container only supplies layout parameters.
        View rootView = inflater.inflate(R.layout.remote188, container, false);
        ((ImageButton) rootView.findViewById(R.id.remote188)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Show the pending ad first; the remote opens once it is closed.
                if (SessionHolder.session != null) {
                    // requireActivity() throws IllegalStateException if the fragment is no longer
                    // attached when the tap arrives.
                    SessionHolder.session.show(RemoteFragment188.this.requireActivity());
                    SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                        public void onAdLoaded() {
                            Log.d(StringDecoder.decode(-80723795085510252L), StringDecoder.decode(-80723855215052396L));
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            Log.e(StringDecoder.decode(-80724125797992044L), StringDecoder.decode(-80724185927534188L));
                            // A failed ad is dropped so the next tap takes the direct path, and the
                            // remote opens at once for this tap.
                            SessionHolder.session = null;
                            // Worked case: a tap with a session set whose show fails logs, nulls
                            // the field and starts remfrag188 here; the next tap finds null and
                            // takes the else branch.
                            RemoteFragment188.this.startActivity(new Intent(RemoteFragment188.this.e(), remfrag188.class));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Only logs; the session stays set until it is dismissed or fails.
                            Log.d(StringDecoder.decode(-80724525229950572L), StringDecoder.decode(-80724585359492716L));
                        }

                        public void onAdLeftApplication() {
                            Log.d(StringDecoder.decode(-80724349136291436L), StringDecoder.decode(-80724409265833580L));
                        }

                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Log.d(StringDecoder.decode(-80723923934529132L), StringDecoder.decode(-80723984064071276L));
                            // Cleared before the activity starts, so after returning from the
                            // remote a new tap finds no ad.
                            SessionHolder.session = null;
                            // On the ad path, the remote opens here once the ad has been
                            // dismissed.
                            RemoteFragment188.this.startActivity(new Intent(RemoteFragment188.this.e(), remfrag188.class));
                        }
                    });
                } else {
                    // No ad pending: the remote opens on this tap with no callback involved.
                    RemoteFragment188.this.startActivity(new Intent(RemoteFragment188.this.e(), remfrag188.class));
                }
            }
        });
        return rootView;
    }
}
