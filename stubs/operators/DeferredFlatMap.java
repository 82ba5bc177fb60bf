// Stand-in for RxJava's MaybeFlatten under another name: a chain stage; it keeps neither upstream nor mapper.
package operators;

import java.util.function.Function;

public class DeferredFlatMap<T> extends async.Deferred<T> {

    public DeferredFlatMap(async.Deferred<?> upstream, Function<Object, ?> mapper) {
    }
}
