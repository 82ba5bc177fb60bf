// Missing from the first commit: protobuf-lite's message-or-builder marker under the name EmptyFallback uses.
package app.core;

public interface RecordView extends MessageBase {
}
