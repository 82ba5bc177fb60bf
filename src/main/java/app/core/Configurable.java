// Missing from the first commit: the ads SDK's marker type that ConfigHolder implements.
package app.core;

public interface Configurable {
}
