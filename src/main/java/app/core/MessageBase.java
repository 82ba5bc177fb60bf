// Missing from the first commit: protobuf-lite's message-or-builder marker, the interface ProtoMessage, ProtoStringMessage and ProtoBuilderBase name.
package app.core;

public interface MessageBase {
}
