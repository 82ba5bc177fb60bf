/*
 * Deprecated callback interface with a single no-argument completion method, onDone.
 */
package app.core;

@Deprecated
public interface Callback {
    void onDone();
}
