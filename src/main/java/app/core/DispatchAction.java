// Named by the code, absent from the first commit: a merged-lambda class (kind selects the case); its cases are unknown, so it keeps nothing.
package app.core;

public final class DispatchAction {
    public DispatchAction(int kind) {
    }
}
