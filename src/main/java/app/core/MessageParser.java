// Missing from the first commit: protobuf-lite's parser type.
package app.core;

public interface MessageParser {
}
