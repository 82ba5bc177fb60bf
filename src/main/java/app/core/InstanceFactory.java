// Missing from the first commit: the ads SDK's Dagger factory type (creates one value per call).
package app.core;

public interface InstanceFactory {
    Object create();
}
