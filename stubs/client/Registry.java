// Stand-in for the ads SDK's flag registry under another name: the current instance and its flag store.
package client;

import app.core.FlagStore;

public final class Registry {
    public static final Registry current = new Registry();
    public final FlagStore flags = new FlagStore();

    private Registry() {
    }
}
