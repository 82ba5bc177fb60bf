// Missing from the first commit: protobuf-lite's generated-message builder base: the default instance it starts from.
package app.core;

public class MessageBuilderBase implements MessageBuilder {
    public final BaseMessage defaultInstance;

    public MessageBuilderBase(BaseMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
