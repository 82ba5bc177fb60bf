// Missing from the first commit: the ads SDK's exception for a failed call into a mediation adapter.
package app.core;

public class AdapterCallException extends Exception {
    public AdapterCallException(Throwable cause) {
        super(cause);
    }
}
