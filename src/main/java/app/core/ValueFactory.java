// Missing from the first commit: the ads SDK's Dagger factory type StringSupplier implements.
package app.core;

public interface ValueFactory {
    Object get();
}
