package app.core;

/**
 * Builder that starts from the default instance of {@link OptionsMessage}.
 */
public final class ProtoBuilderBase extends MessageBuilderBase
implements MessageBase {
    public ProtoBuilderBase() {
        super(null);
        throw null;
    }

    public ProtoBuilderBase(int i) {
        super(OptionsMessage.getDefaultInstance());
    }
}
