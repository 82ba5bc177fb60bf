// Stand-in for androidx's Fragment: a framework android.app.Fragment, attached through the framework's fragment manager
// (e = requireContext, i = requireActivity, P = startActivity).
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class Fragment extends android.app.Fragment {

    public Fragment() {
    }

    public Context e() {
        return getContext();
    }

    public Activity i() {
        return getActivity();
    }

    public void P(Intent intent) {
        startActivity(intent);
    }
}
