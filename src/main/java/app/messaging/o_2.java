// Named by the code, absent from the first commit: app.messaging.CallbackDispatcher under its obfuscated name
// (remfrag13 passes that class's case number for itself).
package app.messaging;

public class o_2 extends CallbackDispatcher {

    public o_2(int kind, Object target) {
        super(kind, target);
    }
}
