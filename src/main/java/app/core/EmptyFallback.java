package app.core;

public final class EmptyFallback extends RecordBuilder implements RecordView {
    public EmptyFallback() {
        super(unreachableInstance());
    }

    /**
     * The int argument is ignored; this builds from the default FallbackRecord instance.
     */
    public EmptyFallback(int unused) {
        super(FallbackRecord.defaultInstance());
    }

    // The no-argument constructor always fails before the superclass is set up.
    private static FallbackRecord unreachableInstance() {
        // throw null raises a NullPointerException in Java.
        throw null;
    }
}
