// Stand-in for androidx's FragmentManager: the activity's framework android.app.FragmentManager.
package androidx.fragment.app;

public class FragmentManager {

    final android.app.FragmentManager fragments;

    public FragmentManager(android.app.FragmentManager fragments) {
        this.fragments = fragments;
    }
}
