// Stand-in for protobuf-lite's GeneratedMessageLite under another name; Builder copies on write (prepare), holds the
// message being built (instance) and gives it (build).
package proto;

public class MessageBase {

    public static class Builder {
        public MessageBase instance;
        private final java.util.function.Supplier<? extends MessageBase> factory;

        public Builder(java.util.function.Supplier<? extends MessageBase> factory) {
            this.factory = factory;
            this.instance = factory.get();
        }

        public void prepare() {
            if (instance == null) {
                instance = factory.get();
            }
        }

        public MessageBase build() {
            return instance;
        }
    }
}
