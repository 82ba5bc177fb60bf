// Missing from the first commit: the ads SDK's flags that the app.core pieces read; switches default to off, the count window to 0 ms.
package app.core;

public final class Flags {
    public static final Flag STORE_JSON = new Flag("store_json", Boolean.FALSE);
    public static final Flag countWindowMillis = new Flag("count_window_millis", 0L);
    public static final Flag includeFlaggedRequests = new Flag("include_flagged_requests", Boolean.FALSE);

    private Flags() {
    }
}
