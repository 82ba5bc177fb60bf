// Stand-in: obfuscated name of androidx's Fragment, on the framework android.app.Fragment (u = onCreateView, e = requireContext,
// i = requireActivity, P = startActivity). Brand screens return fragments of both spellings where the other is expected, so the
// two names form one line: Fragment extends o_2.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class o_2 extends android.app.Fragment {

    public o_2() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return u(inflater, container, savedInstanceState);
    }

    public View u(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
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
