/*
 * Handles a press on the picker dialog's button. It cancels the fragment's devicePicker, lets the
 * fragment react through onPickerCancelled, and hides the keyboard tied to the EditText's window.
 */
package app.remote.ui;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import in.dorriza.www.denremotecontrol.remfragr1;

/**
 * Dialog button listener that cancels the device picker and hides the soft keyboard.
 */
public final class PickerCancelListener implements DialogInterface.OnClickListener {
  public final InputMethodManager inputMethodManager;
  public final EditText editText;
  public final remfragr1 remote;

  public PickerCancelListener(InputMethodManager inputMethodManager, EditText editText,
      remfragr1 fragment) {
    remote = fragment;
    this.inputMethodManager = inputMethodManager;
    this.editText = editText;
  }


  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // The picker is cancelled before onPickerCancelled runs, so the fragment's handler always sees
    // a picker that is already cancelled.
    remote.devicePicker.cancelPicker();

    remote.onPickerCancelled();
    inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
  }
}
