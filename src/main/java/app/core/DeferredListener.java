// Missing from the first commit: the listener type DeferredAdapter holds.
package app.core;

public interface DeferredListener {
}
