// Missing from the first commit: the ads SDK's client-side switches; off by default.
package app.core;

public final class Toggles {
    public static final Flag rollbackEnabled = new Flag("rollback_enabled", Boolean.FALSE);

    private Toggles() {
    }
}
