// Named by the code, absent from the first commit: a protobuf-lite message whose fields are unknown; only its default instance.
package app.core;

public final class OptionsMessage extends BaseMessage {
    private static final OptionsMessage DEFAULT_INSTANCE = new OptionsMessage();

    public static OptionsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(MessageOperation operation, BaseMessage argument) {
        throw new UnsupportedOperationException();
    }
}
