// Stand-in for RxJava's MaybeEmpty under another name: INSTANCE = the empty Maybe.
package operators;

public final class DeferredEmpty extends async.Deferred<Object> {

    public static final DeferredEmpty INSTANCE = new DeferredEmpty();

    private DeferredEmpty() {
    }
}
