/*
 * Shows the frag_privacypolicy layout with the action bar's up arrow enabled; there is no other
 * behavior.
 */
package in.dorriza.www.denremotecontrol;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class class_privacy_policy extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_privacypolicy);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

}
