// Missing from the first commit: protobuf-lite's builder base under the name EmptyFallback uses.
package app.core;

public class RecordBuilder extends MessageBuilderBase {
    public RecordBuilder(BaseMessage defaultInstance) {
        super(defaultInstance);
    }
}
