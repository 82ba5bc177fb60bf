// Missing from the first commit: the ads SDK's Dagger provider type that the provider factories hold.
package app.core;

public interface InstanceProvider {
}
