// Stand-in for RxJava's Maybe under another name, as in-app messaging builds its campaign-fetch chain: each stage is a
// bare Deferred that keeps neither value nor upstream (nothing in this build subscribes to it). of = a Maybe of one value.
package async;

public class Deferred<T> {

    protected Deferred() {
    }

    public static <T> Deferred<T> of(T value) {
        return new Deferred<>();
    }

    public Deferred<T> orElse(Deferred<T> other) {
        return new Deferred<>();
    }

    public Deferred<T> resumeWith(Deferred<?> fallback) {
        return new Deferred<>();
    }
}
