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
import in.dorriza.www.denremotecontrol.remfrag555;

/**
 * Fragment with one image button that opens the remfrag555 screen. When SessionHolder.session is
 * set, that session is shown first and the screen opens once it is dismissed or fails to show.
 */
public class Remote555Fragment extends Fragment{

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.remote555, container, false);
    ImageButton imageButton = (ImageButton) view.findViewById(R.id.remote555);

    imageButton.setOnClickListener(new View.OnClickListener() {
      @Override public final void onClick(View v) {
        // With no session the screen opens at once. Otherwise opening waits for the dismissal
        // callback below.
        if (SessionHolder.session != null) {

          SessionHolder.session.show(requireActivity());

          SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {

            @Override public final void onAdClicked() {
              Log.d(decode(-81098797270058604L),decode(-81098857399600748L));
            }

            @Override public final void onAdDismissedFullScreenContent() {
              Log.d(decode(-81098926119077484L),decode(-81098986248619628L));
              //terminating the current session
              SessionHolder.session = null;
              // The shared session was cleared just above, so later taps open the screen directly
              // until a new session is stored.
              Intent intent = new Intent(Remote555Fragment.this.e(), remfrag555.class);
              startActivity(intent);
            }

            // On failure the session is cleared and remfrag555 opens directly, as it will on the
            // next tap.
            @Override public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
              Log.e(decode(-81099127982540396L),decode(-81099188112082540L));
              //terminating the current session
              SessionHolder.session = null;
              Intent intent = new Intent(Remote555Fragment.this.e(), remfrag555.class);
              startActivity(intent);
            }

            @Override public final void onAdImpression() {
              Log.d(decode(-81099351320839788L),decode(-81099411450381932L));
            }

            @Override public final void onAdShowedFullScreenContent() {
              Log.d(decode(-81099527414498924L),decode(-81099587544041068L));
            }

          });

        } else {

          Intent intent = new Intent(e(), remfrag555.class);
          startActivity(intent);

        }

      }
    });
    

    return view;
  }
  
}
