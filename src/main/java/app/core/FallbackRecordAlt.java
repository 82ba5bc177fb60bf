// Named by the code, absent from the first commit: a protobuf-lite message whose fields are unknown; only its default instance.
package app.core;

public final class FallbackRecordAlt extends BaseMessage {
    private static final FallbackRecordAlt DEFAULT_INSTANCE = new FallbackRecordAlt();

    public static FallbackRecordAlt defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(MessageOperation operation, BaseMessage argument) {
        throw new UnsupportedOperationException();
    }
}
