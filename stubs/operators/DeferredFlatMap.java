// Stand-in for RxJava's MaybeFlatten under another name: keeps its upstream and mapper.
package operators;

import java.util.function.Function;

public class DeferredFlatMap<T> extends async.Deferred<T> {

    public final Function<Object, ?> mapper;

    public DeferredFlatMap(async.Deferred<?> upstream, Function<Object, ?> mapper) {
        super(null, upstream);
        this.mapper = mapper;
    }
}
