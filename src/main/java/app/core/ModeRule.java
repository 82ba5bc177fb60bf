// Missing from the first commit: protobuf-lite's enum verifier under the name ModeValidator uses.
package app.core;

public interface ModeRule {
    boolean isAllowed(int mode);
}
