// Stand-in for androidx's DialogFragment: a fragment added without a container whose view is shown in a framework Dialog.
package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

/**
 * Builds on the framework Fragment and makes an unthemed Dialog in onActivityCreated, whereas
 * androidx makes a themed dialog when the layout inflater is requested.
 */
public class DialogFragment extends Fragment {

    public Dialog mDialog;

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
        mDialog = onCreateDialog(savedInstanceState);
        View view = getView();
        if (view != null) {
            mDialog.setContentView(view);
        }
        mDialog.setOnDismissListener(dialog -> dismissInternal(true, true));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mDialog != null) {
            mDialog.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mDialog != null) {
            mDialog.hide();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mDialog != null) {
            Dialog dialog = mDialog;
            mDialog = null;
            dismissed = true;
            dialog.dismiss();
        }
    }

    /** Dismisses the dialog and removes the fragment. */
    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (mDialog != null && !fromOnDismiss) {
            mDialog.dismiss();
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
