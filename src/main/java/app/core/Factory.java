// Missing from the first commit: the ads SDK's Dagger factory type GbidFlag implements.
package app.core;

public interface Factory {
    Object get();
}
