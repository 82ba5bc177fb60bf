// Missing from the first commit: the int arithmetic check BitstreamParser uses (add, throwing on overflow).
package app.core;

public final class IntChecks {
    private IntChecks() {
    }

    public static int checkedAdd(int a, int b) {
        return Math.addExact(a, b);
    }
}
