// Named by the code, absent from the first commit: a merged-lambda class (kind selects the case); its cases are unknown, only the kind is kept.
package app.core;

public final class DispatchAction {
    public final int kind;

    public DispatchAction(int kind) {
        this.kind = kind;
    }
}
