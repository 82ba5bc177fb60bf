package app.remote.ui;

import static app.remote.text.StringDecoder.decode;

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
import in.dorriza.www.denremotecontrol.remfrag135;

/**
 * Fragment with one image button that opens the remfrag135 screen. When SessionHolder.session is
 * set, that session is shown first and the screen opens after it is dismissed or fails to show.
 */
public class Remote135Fragment extends Fragment{

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.remote135, container, false);
    ImageButton imageButton = (ImageButton) view.findViewById(R.id.remote135);

    imageButton.setOnClickListener(new View.OnClickListener() {
      @Override public final void onClick(View v) {
        // With no session the screen opens at once. Otherwise opening waits for the dismissal
        // or failure callback below.
        if (SessionHolder.session != null) {

          SessionHolder.session.show(requireActivity());

          SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {

            @Override public final void onAdClicked() {
              Log.d(decode(-80670485951432300L),decode(-80670546080974444L));
            }

            @Override public final void onAdDismissedFullScreenContent() {
              Log.d(decode(-80670614800451180L),decode(-80670674929993324L));
              //terminating the current session
              SessionHolder.session = null;
              // The shared session was cleared just above, so later taps open the screen directly
              // until a new session is stored.
              Intent intent = new Intent(Remote135Fragment.this.e(), remfrag135.class);
              startActivity(intent);
            }

            // On failure the session is cleared and remfrag135 opens; the next tap opens
            // it directly.
            @Override public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
              Log.e(decode(-80670816663914092L),decode(-80670876793456236L));
              //terminating the current session
              SessionHolder.session = null;
              Intent intent = new Intent(Remote135Fragment.this.e(), remfrag135.class);
              startActivity(intent);
            }

            @Override public final void onAdImpression() {
              Log.d(decode(-80671040002213484L),decode(-80671100131755628L));
            }

            @Override public final void onAdShowedFullScreenContent() {
              Log.d(decode(-80671216095872620L),decode(-80671276225414764L));
            }

          });

        } else {

          Intent intent = new Intent(e(), remfrag135.class);
          startActivity(intent);

        }

      }
    });
    

    return view;
  }
  
}
