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
import in.dorriza.www.denremotecontrol.remfrag85;

/**
 * Fragment with one image button that opens the remfrag85 screen. When SessionHolder.session is
 * set, that session is shown first and the screen opens after it is dismissed or fails to show.
 */
public class Remote85Fragment extends Fragment{

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.remote85, container, false);
    ImageButton imageButton = (ImageButton) view.findViewById(R.id.remote85);

    imageButton.setOnClickListener(new View.OnClickListener() {
      @Override public final void onClick(View v) {
        // With no session the screen opens at once. Otherwise opening waits for the dismissal
        // or failure callback below.
        if (SessionHolder.session != null) {

          SessionHolder.session.show(requireActivity());

          SessionHolder.session.setFullScreenContentCallback(new FullScreenContentCallback() {

            @Override public final void onAdClicked() {
              Log.d(decode(-81145672543127148L),decode(-81145732672669292L));
            }

            @Override public final void onAdDismissedFullScreenContent() {
              Log.d(decode(-81145801392146028L),decode(-81145861521688172L));
              //terminating the current session
              SessionHolder.session = null;
              // The shared session was cleared just above, so later taps open the screen directly
              // until a new session is stored.
              Intent intent = new Intent(Remote85Fragment.this.e(), remfrag85.class);
              startActivity(intent);
            }

            // On failure the session is cleared and remfrag85 opens; the next tap opens
            // it directly.
            @Override public final void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
              Log.e(decode(-81146003255608940L),decode(-81146063385151084L));
              //terminating the current session
              SessionHolder.session = null;
              Intent intent = new Intent(Remote85Fragment.this.e(), remfrag85.class);
              startActivity(intent);
            }

            @Override public final void onAdImpression() {
              Log.d(decode(-81146226593908332L),decode(-81146286723450476L));
            }

            @Override public final void onAdShowedFullScreenContent() {
              Log.d(decode(-81146402687567468L),decode(-81146462817109612L));
            }

          });

        } else {

          Intent intent = new Intent(e(), remfrag85.class);
          startActivity(intent);

        }

      }
    });
    

    return view;
  }
  
}
