// Named by the code, absent from the first commit: app.remote.ui.DialogSuccessCallback under another name (remfrag95
// passes that class's case number for itself).
package common;

import app.remote.ui.DialogSuccessCallback;

public class FormCallback extends DialogSuccessCallback {

    public FormCallback(androidx.appcompat.app.AppCompatActivity fragment, int index) {
        super(fragment, index);
    }
}
