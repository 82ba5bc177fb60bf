// Missing from the first commit: one of the ads SDK's server-set flags: a key and the value it has when the server set none.
package app.core;

public class Flag {
    public final String key;
    public final Object defaultValue;

    public Flag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Object get() {
        return this.defaultValue;
    }
}
