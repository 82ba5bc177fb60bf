/*
 * Protobuf-lite message holding a repeated list of ListItem values, with a shared default instance
 * registered when the class loads. Builders are created from the default instance. addItem changes
 * the list in place, first replacing a read-only list with a mutable copy. dynamicMethod answers
 * the runtime's requests for schema, new instances, builders and a parser that is created lazily.
 */
package app.core;

public final class ItemList extends LiteMessage implements MessageInterface {
    private static final ItemList DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private MessageList items;

    static {
        ItemList list = new ItemList();
        DEFAULT_INSTANCE = list;
        LiteMessage.registerDefaultInstance(ItemList.class, list);
    }

    public ItemList() {
        // Starts with the shared empty list, which addItem replaces before the first write.
        this.items = ArrayMessageList.EMPTY;
    }

    public static ItemList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ItemListBuilder newBuilder() {
        return (ItemListBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static void addItem(ItemList list, ListItem item) {
        MessageList items = list.items;
        // A read-only list is replaced by a mutable copy with double capacity; 4 items give
        // capacity 8, and the empty default gives 0.
        if (!items.isModifiable()) {
            int size = items.size();
            list.items = items.mutableCopyWithCapacity(size + size);
        }
        list.items.add(item);
    }

    @Override
    public final Object dynamicMethod(MethodKind method, LiteMessage message) {
        // Cases are keyed by the MethodKind ordinal. An ordinal with no case reaches throw null,
        // which throws NullPointerException.
        switch (method.ordinal()) {
            default:
                throw null;
            case 0:
                // Ordinal 0 always yields the byte value 1.
                return Byte.valueOf((byte) 1);
            case 2:
                return new SchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ListItem.class});
            case 3:
                return new ItemList();
            case 4:
                return new ItemListBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile, so the unlocked read sees a fully
                // published parser. The second check under the class lock stops two threads from
                // both creating one.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ItemList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
