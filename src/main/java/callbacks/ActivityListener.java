// Named by the code, absent from the first commit: app.dispatch.CallbackDispatcher under another name (its caller
// passes that class's case number for itself).
package callbacks;

import app.dispatch.CallbackDispatcher;

public class ActivityListener extends CallbackDispatcher {

    public ActivityListener(int kind, Object target) {
        super(kind, target);
    }
}
