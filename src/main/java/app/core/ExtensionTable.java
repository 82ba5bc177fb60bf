// Missing from the first commit: protobuf-lite's extension registry; only the empty DEFAULT one is used.
package app.core;

public final class ExtensionTable {
    public static final ExtensionTable DEFAULT = new ExtensionTable();

    private ExtensionTable() {
    }
}
