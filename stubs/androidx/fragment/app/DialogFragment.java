// Stand-in for androidx's DialogFragment: a fragment added without a container whose view is shown in a framework Dialog (w0 = the dialog, Q = dismiss).
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

public class DialogFragment extends Fragment {

    public Dialog w0;

    private boolean dismissed;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity());
    }

    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        manager.fragments.beginTransaction().add(this, tag).commit();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        w0 = onCreateDialog(savedInstanceState);
        View view = getView();
        if (view != null) {
            w0.setContentView(view);
        }
        w0.setOnDismissListener(dialog -> Q(true, true));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (w0 != null) {
            w0.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (w0 != null) {
            w0.hide();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (w0 != null) {
            Dialog dialog = w0;
            w0 = null;
            dismissed = true;
            dialog.dismiss();
        }
    }

    /** Dismisses the dialog and removes the fragment. */
    public void Q(boolean allowStateLoss, boolean fromOnDismiss) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (w0 != null && !fromOnDismiss) {
            w0.dismiss();
        }
        if (isAdded()) {
            if (allowStateLoss) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else {
                getFragmentManager().beginTransaction().remove(this).commit();
            }
        }
    }
}
