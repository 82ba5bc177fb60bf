// Stand-in for androidx's FragmentActivity: a framework Activity whose fragments live in the framework's fragment manager.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {

    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }

    public FragmentManager r() {
        return getSupportFragmentManager();
    }
}
