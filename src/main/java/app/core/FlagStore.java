// Missing from the first commit: the ads SDK's flag store; no server values reach this app, so each flag reads as its default.
package app.core;

public class FlagStore {
    public Object get(Flag flag) {
        return flag.get();
    }
}
