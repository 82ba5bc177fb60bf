// Stand-in: renamed androidx AppCompatActivity (v = getSupportActionBar).
package h;

import androidx.appcompat.app.WindowDecorActionBar;

public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {

    public WindowDecorActionBar v() {
        return getSupportActionBar();
    }
}
