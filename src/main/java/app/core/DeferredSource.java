// Missing from the first commit: the marker type DeferredAdapter implements.
package app.core;

public interface DeferredSource {
}
