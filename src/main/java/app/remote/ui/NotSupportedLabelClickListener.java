package app.remote.ui;

// Shows the "button not supported" toast.
public final class NotSupportedLabelClickListener implements android.view.View.OnClickListener {
    public final in.dorriza.www.denremotecontrol.remfragw2 fragment;

    public NotSupportedLabelClickListener(in.dorriza.www.denremotecontrol.remfragw2 f) {
        this.fragment = f;
    }

    /**
     * Uses Toast.makeText, as the remfragw1 listeners do, and sends no
     * device command.
     */
    @Override
    public void onClick(android.view.View view) {
        android.content.Context context = fragment.getApplicationContext();
        android.widget.Toast.makeText(context, fragment.getString(in.dorriza.www.denremotecontrol.R.string.Button_Not_Supported_Toast), android.widget.Toast.LENGTH_SHORT).show();
    }
}
