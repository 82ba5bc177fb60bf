// Stand-in for RxJava's MaybeFilter under another name: a chain stage; it keeps neither upstream nor predicate.
package operators;

import java.util.function.Predicate;

public class DeferredFilter<T> extends async.Deferred<T> {

    public DeferredFilter(async.Deferred<?> upstream, Predicate<Object> predicate) {
    }
}
