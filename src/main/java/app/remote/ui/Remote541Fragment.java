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
import in.dorriza.www.denremotecontrol.remfrag541;

/**
 * Menu tile for one remote model. Its only button opens remfrag541, going through AdHolder.session
 * first when one is stored.
 */
public class Remote541Fragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.remote541, container, false);
        // The inflated layout must hold an ImageButton with this id, or setting the listener below
        // throws NullPointerException.
        final ImageButton fragmentbtn1 = v.findViewById(R.id.remote541);
        fragmentbtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Show the stored ad first; the remote screen opens once it is dismissed
                a_2 session = AdHolder.session;
                if (session != null) {
                    session.e((Activity) Remote541Fragment.this.requireActivity());
                    // Of these callbacks only C and A clear AdHolder.session. F, D and z only log.
                    AdHolder.session.c(new i_2() {
                        @Override
                        public void F() {
                            Log.d(StringDecoder.decode(-81085740569478764L), StringDecoder.decode(-81085800699020908L));
                        }

                        @Override
                        public void D() {
                            Log.d(StringDecoder.decode(-81085564475819628L), StringDecoder.decode(-81085624605361772L));
                        }

                        @Override
                        public void C() {
                            Log.e(StringDecoder.decode(-81085341137520236L), StringDecoder.decode(-81085401267062380L));
                            // The remote opens directly on this path too. Because the session is
                            // cleared, the next click opens remfrag541 directly.
                            AdHolder.session = null;
                            Intent intent = new Intent(Remote541Fragment.this.e(), remfrag541.class);
                            startActivity(intent);
                        }

                        @Override
                        public void A() {
                            Log.d(StringDecoder.decode(-81085139274057324L), StringDecoder.decode(-81085199403599468L));
                            // Cleared before starting remfrag541 so later clicks take the direct
                            // branch instead of reusing this session.
                            AdHolder.session = null;
                            Intent intent = new Intent(Remote541Fragment.this.e(), remfrag541.class);
                            startActivity(intent);
                        }

                        @Override
                        public void z() {
                            Log.d(StringDecoder.decode(-81085010425038444L), StringDecoder.decode(-81085070554580588L));
                        }
                    });
                } else {
                    Intent intent = new Intent(Remote541Fragment.this.e(), remfrag541.class);
                    startActivity(intent);
                }
            }
        });
        return v;
    }
}
