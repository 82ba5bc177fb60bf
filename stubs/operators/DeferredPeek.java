// Stand-in for RxJava's MaybePeek under another name: keeps its upstream, success and error consumers.
package operators;

import java.util.function.Consumer;

public class DeferredPeek<T> extends async.Deferred<T> {

    public final Consumer<Object> onSuccess;
    public final Consumer<Object> onError;

    public DeferredPeek(async.Deferred<?> upstream, Consumer<Object> onSuccess, Consumer<Object> onError) {
        super(null, upstream);
        this.onSuccess = onSuccess;
        this.onError = onError;
    }
}
