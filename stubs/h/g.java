// Stand-in: obfuscated name of androidx's AppCompatActivity (v = getSupportActionBar, w = setSupportActionBar).
package h;

import androidx.appcompat.app.WindowDecorActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.r_2;

public class g extends r_2 {

    public WindowDecorActionBar v() {
        return getSupportActionBar();
    }

    public void w(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }
}
