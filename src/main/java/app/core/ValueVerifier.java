// Missing from the first commit: protobuf-lite's enum verifier (is a number a known enum value).
package app.core;

public interface ValueVerifier {
    boolean isInRange(int value);
}
