// Stand-in for the dynamic ObjectWrapper of Play services: carries one object across a binder call.
package wrapping;

public final class WrappedObject<T> {
    public final T value;

    public WrappedObject(T value) {
        this.value = value;
    }
}
