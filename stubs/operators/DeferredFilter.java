// Stand-in for RxJava's MaybeFilter under another name: keeps its upstream and predicate.
package operators;

import java.util.function.Predicate;

public class DeferredFilter<T> extends async.Deferred<T> {

    public final Predicate<Object> predicate;

    public DeferredFilter(async.Deferred<?> upstream, Predicate<Object> predicate) {
        super(null, upstream);
        this.predicate = predicate;
    }
}
