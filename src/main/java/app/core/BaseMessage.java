// Missing from the first commit: protobuf-lite's generated-message base: a default-instance registration that keeps nothing (nothing looks one up) and a builder made through dynamicMethod.
package app.core;

public abstract class BaseMessage implements MessageBase {
    public static void registerDefaultInstance(Class<?> type, BaseMessage instance) {
    }

    public abstract Object dynamicMethod(MessageOperation operation, BaseMessage argument);

    public final MessageBuilderBase createBuilder() {
        return (MessageBuilderBase) dynamicMethod(MessageOperation.NEW_BUILDER, null);
    }
}
