/*
 * Holds one integer default, assigned zero in the static initializer when the class loads.
 */
package app.core;

public final class Defaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        ExtensionTable table = ExtensionTable.DEFAULT;
        new DispatchAction(29);
    }
}
