// Missing from the first commit: the ads SDK's provider of one value (Dagger Provider shape); MapSource narrows asMap.
package app.core;

public interface ValueSource {
    Object get();

    default Object asMap() {
        throw new UnsupportedOperationException();
    }
}
