// Stand-in: renamed androidx AppCompatActivity (getCompatActionBar = getSupportActionBar).
package compat;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.WindowDecorActionBar;

public class CompatActivity extends AppCompatActivity {

    public WindowDecorActionBar getCompatActionBar() {
        return getSupportActionBar();
    }
}
