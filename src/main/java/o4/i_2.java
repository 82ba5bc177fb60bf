// Named by the code, absent from the first commit: app.dispatch.DialogShowCallback under its obfuscated name
// (remfrag105 passes that class's case number for itself).
package o4;

import app.dispatch.DialogShowCallback;

public class i_2 extends DialogShowCallback {

    public i_2(int kind, Object target) {
        super(kind, target);
    }
}
