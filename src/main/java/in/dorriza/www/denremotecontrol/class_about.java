/*
 * Shows the about layout with an up arrow in the action bar, and opens DebugInfoSheet when
 * imageView2 is long-pressed.
 */
package in.dorriza.www.denremotecontrol;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.remote.ui.DebugInfoSheet;

import strings.StringDecoder;

public class class_about extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_about);
        // getSupportActionBar() returns null when the theme has no action bar, so this line needs
        // a theme that provides one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        findViewById(R.id.imageView2).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                DebugInfoSheet debugInfoSheet = new DebugInfoSheet();
                debugInfoSheet.show(getSupportFragmentManager(), StringDecoder.a(-3651443508844L));
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
    }
}
