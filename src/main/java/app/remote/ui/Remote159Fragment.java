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
import in.dorriza.www.denremotecontrol.remfrag159;

/**
 * Fragment with one image button that opens the remfrag159 screen. When SessionHolder.session is
 * set, that session is shown first and the screen opens after it is dismissed or fails to show.
 */
public class Remote159Fragment extends Fragment{

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.remote159, container, false);
    ImageButton imageButton = (ImageButton) view.findViewById(R.id.remote159);

    imageButton.setOnClickListener(new View.OnClickListener() {
      @Override public final void onClick(View v) {
        // With no session the screen opens at once. Otherwise opening waits for the dismissal
        // or failure callback below.
        if (SessionHolder.session != null) {

          SessionHolder.session.show(requireActivity());

          SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {

            @Override public final void onAdClicked() {
              Log.d(decode(-80694383149467244L),decode(-80694443279009388L));
            }

            @Override public final void onAdDismissedFullScreenContent() {
              Log.d(decode(-80694511998486124L),decode(-80694572128028268L));
              //terminating the current session
              SessionHolder.session = null;
              // The shared session was cleared just above, so later taps open the screen directly
              // until a new session is stored.
              Intent intent = new Intent(Remote159Fragment.this.e(), remfrag159.class);
              startActivity(intent);
            }

            // On failure the session is cleared and remfrag159 opens; the next tap opens
            // it directly.
            @Override public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
              Log.e(decode(-80694713861949036L),decode(-80694773991491180L));
              //terminating the current session
              SessionHolder.session = null;
              Intent intent = new Intent(Remote159Fragment.this.e(), remfrag159.class);
              startActivity(intent);
            }

            @Override public final void onAdImpression() {
              Log.d(decode(-80694937200248428L),decode(-80694997329790572L));
            }

            @Override public final void onAdShowedFullScreenContent() {
              Log.d(decode(-80695113293907564L),decode(-80695173423449708L));
            }

          });

        } else {

          Intent intent = new Intent(e(), remfrag159.class);
          startActivity(intent);

        }

      }
    });
    

    return view;
  }
  
}
