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

import a2.i_2;
import f5.a_2;
import strings.StringDecoder;

import in.dorriza.www.denremotecontrol.R;
import in.dorriza.www.denremotecontrol.remfrag71;

/**
 * Menu tile for one remote model. Its only button opens remfrag71, going through AdHolder.session
 * first when one is stored.
 */
public class Remote71Fragment extends androidx.fragment.app.Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.remote71, container, false);
        // The inflated layout must hold an ImageButton with this id, or setting the listener below
        // throws NullPointerException.
        final ImageButton fragmentbtn1 = v.findViewById(R.id.remote71);
        fragmentbtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Show the stored ad first; the remote screen opens once it is dismissed
                a_2 session = AdHolder.session;
                if (session != null) {
                    session.e((Activity) Remote71Fragment.this.requireActivity());
                    // Of these callbacks only C and A clear AdHolder.session. F, D and z only log.
                    AdHolder.session.c(new i_2() {
                        @Override
                        public void F() {
                            Log.d(StringDecoder.decode(-81132615842547308L), StringDecoder.decode(-81132675972089452L));
                        }

                        @Override
                        public void D() {
                            Log.d(StringDecoder.decode(-81132439748888172L), StringDecoder.decode(-81132499878430316L));
                        }

                        @Override
                        public void C() {
                            Log.e(StringDecoder.decode(-81132216410588780L), StringDecoder.decode(-81132276540130924L));
                            // The session is cleared and remfrag71 opens anyway, so the click is
                            // not lost; the next click opens remfrag71 directly.
                            AdHolder.session = null;
                            Intent intent = new Intent(Remote71Fragment.this.e(), remfrag71.class);
                            startActivity(intent);
                        }

                        @Override
                        public void A() {
                            Log.d(StringDecoder.decode(-81132014547125868L), StringDecoder.decode(-81132074676668012L));
                            // Cleared before starting remfrag71 so later clicks take the direct
                            // branch instead of reusing this session.
                            AdHolder.session = null;
                            Intent intent = new Intent(Remote71Fragment.this.e(), remfrag71.class);
                            startActivity(intent);
                        }

                        @Override
                        public void z() {
                            Log.d(StringDecoder.decode(-81131885698106988L), StringDecoder.decode(-81131945827649132L));
                        }
                    });
                } else {
                    Intent intent = new Intent(Remote71Fragment.this.e(), remfrag71.class);
                    startActivity(intent);
                }
            }
        });
        return v;
    }
}
