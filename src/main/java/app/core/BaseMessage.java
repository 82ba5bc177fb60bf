// Missing from the first commit: protobuf-lite's generated-message base: default-instance registry and a builder made through dynamicMethod.
package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseMessage implements MessageBase {
    private static final Map<Class<?>, BaseMessage> defaultInstances = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, BaseMessage instance) {
        defaultInstances.put(type, instance);
    }

    public abstract Object dynamicMethod(MessageOperation operation, BaseMessage argument);

    public final MessageBuilderBase createBuilder() {
        return (MessageBuilderBase) dynamicMethod(MessageOperation.NEW_BUILDER, null);
    }
}
