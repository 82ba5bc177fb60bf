// Missing from the first commit: the transfer type AdEventListener's events name.
package app.core;

public interface TransferSession {
}
