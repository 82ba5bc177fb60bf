// Missing from the first commit: the ads SDK's Dagger provider type OverlayProvider holds its sources as.
package app.core;

public interface InstanceSource {
}
