package app.remote.ui;

// Shows the "button not supported" toast for buttons the connected device does not expose.
// The Context is fetched from getApplicationContext() at click time.
public final class NotSupportedToastClickListener implements android.view.View.OnClickListener {
    public final in.dorriza.www.denremotecontrol.remfragw1 fragment;

    public NotSupportedToastClickListener(in.dorriza.www.denremotecontrol.remfragw1 f) {
        this.fragment = f;
    }

    /**
     * Behaves the same as NotSupportedClickListener: only the toast is shown, and no device
     * command is sent for this click.
     */
    @Override
    public void onClick(android.view.View view) {
        android.content.Context context = fragment.getApplicationContext();
        android.widget.Toast.makeText(context, fragment.getString(in.dorriza.www.denremotecontrol.R.string.Button_Not_Supported_Toast), android.widget.Toast.LENGTH_SHORT).show();
    }
}
