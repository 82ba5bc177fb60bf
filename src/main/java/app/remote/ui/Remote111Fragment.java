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
import in.dorriza.www.denremotecontrol.remfrag111;

/**
 * Fragment with one image button that opens the remfrag111 screen. When SessionHolder.session is
 * set, that session is shown first and the screen opens after it is dismissed or fails to show.
 */
public class Remote111Fragment extends Fragment{

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.remote111, container, false);
    ImageButton imageButton = (ImageButton) view.findViewById(R.id.remote111);

    imageButton.setOnClickListener(new View.OnClickListener() {
      @Override public final void onClick(View v) {
        // With no session the screen opens at once. Otherwise opening waits for the dismissal
        // or failure callback below.
        if (SessionHolder.session != null) {

          SessionHolder.session.show(requireActivity());

          SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {

            @Override public final void onAdClicked() {
              Log.d(decode(-80646588753397356L),decode(-80646648882939500L));
            }

            @Override public final void onAdDismissedFullScreenContent() {
              Log.d(decode(-80646717602416236L),decode(-80646777731958380L));
              //terminating the current session
              SessionHolder.session = null;
              // The shared session was cleared just above, so later taps open the screen directly
              // until a new session is stored.
              Intent intent = new Intent(Remote111Fragment.this.e(), remfrag111.class);
              startActivity(intent);
            }

            // On failure the session is cleared and remfrag111 opens; the next tap opens
            // it directly.
            @Override public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
              Log.e(decode(-80646919465879148L),decode(-80646979595421292L));
              //terminating the current session
              SessionHolder.session = null;
              Intent intent = new Intent(Remote111Fragment.this.e(), remfrag111.class);
              startActivity(intent);
            }

            @Override public final void onAdImpression() {
              Log.d(decode(-80647142804178540L),decode(-80647202933720684L));
            }

            @Override public final void onAdShowedFullScreenContent() {
              Log.d(decode(-80647318897837676L),decode(-80647379027379820L));
            }

          });

        } else {

          Intent intent = new Intent(e(), remfrag111.class);
          startActivity(intent);

        }

      }
    });
    

    return view;
  }
  
}
