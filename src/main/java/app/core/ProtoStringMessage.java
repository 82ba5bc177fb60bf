/*
 * Message with one string field and a presence bit. The static block builds the default instance
 * and registers it with BaseMessage before any other use. dynamicMethod answers generic requests
 * by operation ordinal, returning schema info, fresh instances, builders, the default instance or
 * a shared parser that is created on first request.
 */
package app.core;

/**
 * Message with a single optional string field.
 */
public final class ProtoStringMessage extends BaseMessage implements MessageBase {
    /**
     * Bit 0 records that value has been set; setValue turns it on.
     */
    private int bitField0;
    private String value = "";

    private static final ProtoStringMessage DEFAULT_INSTANCE;
    static {
        ProtoStringMessage protoStringMessage = new ProtoStringMessage();
        DEFAULT_INSTANCE = protoStringMessage;
        BaseMessage.registerDefaultInstance(ProtoStringMessage.class, protoStringMessage);
    }

    @Override
    public final Object dynamicMethod(MessageOperation operation, BaseMessage argument) {
        switch (operation.ordinal()) {
            case 0:
                return (byte) 1;

            case 2:
                Object[] constants = new Object[]{
                        "",
                        ""
                };

                return new MessageInfo(DEFAULT_INSTANCE, "", constants);

            case 3:
                // Each call returns a new, empty message rather than the default instance.
                return new ProtoStringMessage();

            case 4:
                return new StringMessageBuilder(0);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                // Lazily creates the shared parser with double-checked locking.
                MessageParser result = parser;

                if (result == null) {
                    synchronized (ProtoStringMessage.class) {
                        result = parser;

                        if (result == null) {
                            result = new DefaultMessageParser();
                            parser = result;
                        }
                    }
                }

                return result;
        }
        throw null;
    }

    /**
     * volatile lets the double-checked lock publish a fully built parser to threads that skip the
     * synchronized block.
     */
    private static volatile MessageParser parser;

    public static StringMessageBuilder newBuilder() {
        // Builds from the shared default instance; the cast assumes createBuilder returns the
        // builder from ordinal 4.
        return (StringMessageBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoStringMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setValue(ProtoStringMessage message, String value) {
        // The presence bit is set before the string is stored; the value itself is taken as given.
        message.bitField0 |= 1;
        message.value = value;
    }
}
