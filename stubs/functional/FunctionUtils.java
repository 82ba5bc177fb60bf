// Stand-in for RxJava's Functions under another name: NO_OP = the consumer that does nothing.
package functional;

import java.util.function.Consumer;

public final class FunctionUtils {

    public static final NoOpConsumer NO_OP = new NoOpConsumer();

    public static final class NoOpConsumer implements Consumer<Object> {
        @Override
        public void accept(Object value) {
        }
    }
}
