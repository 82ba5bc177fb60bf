/*
 * A message carrying a count and a code. A static initializer registers its default instance
 * before any use. dispatch answers the base class's requests by kind: an init flag, a layout, a
 * new instance, a builder, the default instance, or a shared parser. parseFrom hands the default
 * instance to MessageBase as the prototype.
 */
package app.core;

public final class RequestCountMessage extends MessageBase implements MessageLike {
    private static final RequestCountMessage defaultInstance = new RequestCountMessage();
    /**
     * volatile makes the double-checked creation in dispatch publish a fully built reader to other
     * threads.
     */
    private static volatile MessageReader parser;
    private int count;
    private int code;

    static {
        MessageBase.registerDefaultInstance(RequestCountMessage.class, defaultInstance);
    }

    @Override
    public final Object dispatch(MethodKind kind, MessageBase message) {
        // Ordinals that have no case, including 1, reach throw null, which raises a
        // NullPointerException.
        switch (kind.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return new MessageLayout(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new RequestCountMessage();
            case 4:
                return new RequestCountBuilder(0);
            case 5:
                return defaultInstance;
            case 6:
                // Lazily create the shared reader with double-checked locking.
                MessageReader current = parser;
                if (current == null) {
                    synchronized (RequestCountMessage.class) {
                        current = parser;
                        if (current == null) {
                            current = new StandardMessageReader();
                            parser = current;
                        }
                    }
                }
                return current;
            default:
                // Throwing null is itself a NullPointerException at run time.
                throw null;
        }
    }

    public static RequestCountBuilder newBuilder() {
        return (RequestCountBuilder) defaultInstance.createBuilder();
    }

    public static RequestCountMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static RequestCountMessage parseFrom(ByteData data, ExtensionTable extensions) {
        return MessageBase.parseMessage(defaultInstance, data, extensions);
    }

    /**
     * Static, and it changes the given instance in place; no setter for code appears here.
     */
    public static void setCount(RequestCountMessage requestCountMessage, int count) {
        requestCountMessage.count = count;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getCode() {
        return this.code;
    }
}
