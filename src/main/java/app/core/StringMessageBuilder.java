// Named by the code, absent from the first commit: the builder of ProtoStringMessage (starts from its default instance).
package app.core;

public final class StringMessageBuilder extends MessageBuilderBase implements MessageBase {
    public StringMessageBuilder(int unused) {
        super(ProtoStringMessage.getDefaultInstance());
    }
}
