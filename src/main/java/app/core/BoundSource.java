// Missing from the first commit: the provider type LiteSdkVersionProvider holds its context module as.
package app.core;

public interface BoundSource {
}
