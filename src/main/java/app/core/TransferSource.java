// Missing from the first commit: the data-source type AdEventListener's events name.
package app.core;

public interface TransferSource {
}
