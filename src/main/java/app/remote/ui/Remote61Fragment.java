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
import in.dorriza.www.denremotecontrol.remfrag61;

/**
 * Fragment with one image button that opens the remfrag61 screen. When SessionHolder.session is
 * set, that session is shown first and the screen opens after it is dismissed or fails to show.
 */
public class Remote61Fragment extends Fragment{

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.remote61, container, false);
    ImageButton imageButton = (ImageButton) view.findViewById(R.id.remote61);

    imageButton.setOnClickListener(new View.OnClickListener() {
      @Override public final void onClick(View v) {
        // With no session the screen opens at once. Otherwise opening waits for the dismissal
        // or failure callback below.
        if (SessionHolder.session != null) {

          SessionHolder.session.show(requireActivity());

          SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {

            @Override public final void onAdClicked() {
              Log.d(decode(-81121775345092204L),decode(-81121835474634348L));
            }

            @Override public final void onAdDismissedFullScreenContent() {
              Log.d(decode(-81121904194111084L),decode(-81121964323653228L));
              //terminating the current session
              SessionHolder.session = null;
              // The shared session was cleared just above, so later taps open the screen directly
              // until a new session is stored.
              Intent intent = new Intent(Remote61Fragment.this.e(), remfrag61.class);
              startActivity(intent);
            }

            // On failure the session is cleared and remfrag61 opens; the next tap opens
            // it directly.
            @Override public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
              Log.e(decode(-81122106057573996L),decode(-81122166187116140L));
              //terminating the current session
              SessionHolder.session = null;
              Intent intent = new Intent(Remote61Fragment.this.e(), remfrag61.class);
              startActivity(intent);
            }

            @Override public final void onAdImpression() {
              Log.d(decode(-81122329395873388L),decode(-81122389525415532L));
            }

            @Override public final void onAdShowedFullScreenContent() {
              Log.d(decode(-81122505489532524L),decode(-81122565619074668L));
            }

          });

        } else {

          Intent intent = new Intent(e(), remfrag61.class);
          startActivity(intent);

        }

      }
    });
    

    return view;
  }
  
}
