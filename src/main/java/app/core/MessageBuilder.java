// Missing from the first commit: protobuf-lite's message builder type that ProtoMessage.toBuilder returns.
package app.core;

public interface MessageBuilder {
}
