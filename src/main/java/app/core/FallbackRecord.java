// Named by the code, absent from the first commit: a protobuf-lite message whose fields are unknown; only its default instance.
package app.core;

public final class FallbackRecord extends BaseMessage {
    private static final FallbackRecord DEFAULT_INSTANCE = new FallbackRecord();

    public static FallbackRecord defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(MessageOperation operation, BaseMessage argument) {
        throw new UnsupportedOperationException();
    }
}
