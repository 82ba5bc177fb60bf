package app.core;

public final class EmptyFallbackAlt extends RecordBuilder implements RecordView {
    public EmptyFallbackAlt() {
        super(unreachableInstance());
    }

    /**
     * The int argument is ignored; this builds from the default FallbackRecordAlt instance.
     */
    public EmptyFallbackAlt(int unused) {
        super(FallbackRecordAlt.defaultInstance());
    }

    // The no-argument constructor always fails before the superclass is set up.
    private static FallbackRecordAlt unreachableInstance() {
        // throw null raises a NullPointerException in Java.
        throw null;
    }
}
