// Named by the code, absent from the first commit: app.remote.ui.FragmentResultCallback under another name (its
// caller passes that class's case number for itself).
package remote;

import androidx.appcompat.app.AppCompatActivity;

import app.remote.ui.FragmentResultCallback;

public class TaskSuccessListener extends FragmentResultCallback {

    public TaskSuccessListener(AppCompatActivity target, int kind) {
        super(target, kind);
    }
}
