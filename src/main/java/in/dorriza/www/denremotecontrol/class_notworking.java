/*
 * Shows the frag_notworking layout and turns on the action bar's up arrow; nothing else happens
 * here.
 */
package in.dorriza.www.denremotecontrol;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class class_notworking extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_notworking);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
