// Stand-in for RxJava's Maybe under another name, as in-app messaging builds its campaign-fetch chain: each stage
// keeps its upstream (the chain is assembled here; nothing in this build subscribes to it). of = a Maybe of one value.
package async;

public class Deferred<T> {

    public final Object value;
    public final Deferred<?> upstream;

    protected Deferred(Object value, Deferred<?> upstream) {
        this.value = value;
        this.upstream = upstream;
    }

    public static <T> Deferred<T> of(T value) {
        return new Deferred<>(value, null);
    }

    public Deferred<T> orElse(Deferred<T> other) {
        return new Deferred<>(other, this);
    }

    public Deferred<T> resumeWith(Deferred<?> fallback) {
        return new Deferred<>(fallback, this);
    }
}
