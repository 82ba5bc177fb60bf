// Stand-in for RxJava's MaybePeek under another name: a chain stage; it keeps neither upstream nor the success and
// error consumers.
package operators;

import java.util.function.Consumer;

public class DeferredPeek<T> extends async.Deferred<T> {

    public DeferredPeek(async.Deferred<?> upstream, Consumer<Object> onSuccess, Consumer<Object> onError) {
    }
}
