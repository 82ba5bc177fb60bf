// Stand-in for RxJava's MaybeCreate under another name; Builder is its emitter (an atomic reference to the current
// resource; observer = the downstream, finish = mark done, which nothing reads, so no mark is kept).
package emitter;

import java.util.concurrent.atomic.AtomicReference;

public class TaskCompletionSource {

    public interface Downstream {
        void onSuccess(Object value);

        void onError(Throwable error);
    }

    public static class Builder extends AtomicReference<Object> {
        public final Downstream observer;

        public Builder(Downstream observer) {
            this.observer = observer;
        }

        public void finish() {
        }
    }
}
