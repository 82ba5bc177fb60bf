/*
 * Inflates a layout whose single image button opens the remfrag532 screen, with a full-screen ad
 * from the static SessionHolder.session shown first whenever one is pending. If an ad is present,
 * the screen is started only inside the callback, after dismissal or a failed show, and the shared
 * session is set to null in both cases; otherwise the tap opens the screen at once. The static
 * field is shared by each RemoteFragment class, so once the ad is used, taps on any remote button
 * skip it.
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
import in.dorriza.www.denremotecontrol.remfrag532;

public class Remote532Fragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot stays false because the fragment container attaches the returned view.
        View rootView = inflater.inflate(
                in.dorriza.www.denremotecontrol.R.layout.remote532, container, false);
        final  ImageButton button532 = (ImageButton) rootView.findViewById(in.dorriza.www.denremotecontrol.R.id.remote532);
button532.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        // A pending ad is shown first; the remote opens once it is dismissed
        if (SessionHolder.session != null) {
            // requireActivity throws when there is no attached activity at tap time.
            SessionHolder.session.show(requireActivity());
            SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdImpression() {
                    // Only logs, as the click and shown callbacks do; navigation happens on
                    // dismissal or failure.
                    Log.d(strings.StringDecoder.decode(-81076373245806188L), strings.StringDecoder.decode(-81076433375348332L));
                }

                @Override
                public void onAdClicked() {
                    Log.d(strings.StringDecoder.decode(-81075819195025004L), strings.StringDecoder.decode(-81075879324567148L));
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d(strings.StringDecoder.decode(-81075948044043884L), strings.StringDecoder.decode(-81076008173586028L));
                    // Cleared before navigating so that returning and tapping again opens the
                    // screen directly.
                    SessionHolder.session = null;
                    // e() is the Context argument for this Intent.
                    Intent i1 = new Intent(e(), remfrag532.class);

                    startActivity(i1);

                }

                @Override
                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                    Log.e(strings.StringDecoder.decode(-81076149907506796L), strings.StringDecoder.decode(-81076210037048940L));
                    // Cleared so later taps take the else branch; the remote is started here
                    // directly, so this tap still reaches it.
                    SessionHolder.session = null;
                    Intent i1 = new Intent(e(), remfrag532.class);

                    startActivity(i1);

                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d(strings.StringDecoder.decode(-81076549339465324L), strings.StringDecoder.decode(-81076609469007468L));
                }


            });

        }
        else {
            // No pending ad: start the remote screen immediately.
            Intent i1 = new Intent(e(), remfrag532.class);

            startActivity(i1);
        }

    }

});
        return rootView;
    }
}
