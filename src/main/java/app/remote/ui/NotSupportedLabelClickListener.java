package app.remote.ui;

// Shows the "button not supported" toast.
public final class NotSupportedLabelClickListener implements android.view.View.OnClickListener {
    public final in.dorriza.www.denremotecontrol.remfragw2 fragment;

    public NotSupportedLabelClickListener(in.dorriza.www.denremotecontrol.remfragw2 f) {
        this.fragment = f;
    }

    /**
     * Uses a2.ToastHelper, not the adhelper one used by the remfragw1 listeners, and sends no
     * device command.
     */
    @Override
    public void onClick(android.view.View view) {
        android.content.Context context = fragment.getApplicationContext();
        a2.ToastHelper.show(fragment, in.dorriza.www.denremotecontrol.R.string.Button_Not_Supported_Toast, context, 0);
    }
}
