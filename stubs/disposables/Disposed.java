// Stand-in for RxJava's DisposableHelper under another name: DISPOSED marks a disposed emitter.
package disposables;

public enum Disposed implements resources.Resource {
    DISPOSED;

    @Override
    public void dispose() {
    }
}
