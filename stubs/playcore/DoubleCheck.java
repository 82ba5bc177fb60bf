// Stand-in for Play Core's internal DoubleCheck, renamed: provider wraps a provider so its value is made once.
package playcore;

public final class DoubleCheck implements Provider {

    private final Provider source;
    private Object value;
    private boolean made;

    private DoubleCheck(Provider source) {
        this.source = source;
    }

    public static Provider provider(Provider source) {
        return source instanceof DoubleCheck ? source : new DoubleCheck(source);
    }

    @Override
    public synchronized Object get() {
        if (!made) {
            value = source.get();
            made = true;
        }
        return value;
    }
}
