// Named by the code, absent from the first commit: app.dispatch.CallbackDispatcher under another name (its caller
// passes that class's case number for itself).
package o4;

import app.dispatch.CallbackDispatcher;

public class h_2 extends CallbackDispatcher {

    public h_2(int kind, Object target) {
        super(kind, target);
    }
}
