// Stand-in for androidx's Fragment: a framework android.app.Fragment, attached through the framework's fragment manager
// (e = requireContext).
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;

public class Fragment extends android.app.Fragment {

    public Fragment() {
    }

    public Context e() {
        return getContext();
    }

    public final Activity requireActivity() {
        return getActivity();
    }
}
