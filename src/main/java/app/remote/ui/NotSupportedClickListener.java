package app.remote.ui;

// Shows the "button not supported" toast for buttons the connected device does not expose.
// The Context is fetched from getApplicationContext() at click time.
public final class NotSupportedClickListener implements android.view.View.OnClickListener {
    public final in.dorriza.www.denremotecontrol.remfragw1 fragment;

    public NotSupportedClickListener(in.dorriza.www.denremotecontrol.remfragw1 f) {
        this.fragment = f;
    }

    /**
     * Sends nothing to the device and ignores the clicked view, so one instance can be shared by
     * every unsupported button.
     */
    @Override
    public void onClick(android.view.View view) {
        android.content.Context context = fragment.getApplicationContext();
        android.widget.Toast.makeText(context, fragment.getString(in.dorriza.www.denremotecontrol.R.string.Button_Not_Supported_Toast), android.widget.Toast.LENGTH_SHORT).show();
    }
}
