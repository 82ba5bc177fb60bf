// Stand-in for the dynamic ObjectWrapper of Play services: wraps one object for a binder call (nothing unwraps it, so
// it is not kept).
package wrapping;

public final class WrappedObject<T> {
    public WrappedObject(T value) {
    }
}
