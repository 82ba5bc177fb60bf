// Missing from the first commit: protobuf-lite's raw message info; nothing reads its default instance, schema string or field objects, so none is kept.
package app.core;

public final class MessageInfo {
    public MessageInfo(Object defaultInstance, String info, Object[] objects) {
    }
}
