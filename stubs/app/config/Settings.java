// Stand-in for the ads SDK's flag registry under another name: the shared instance and its flag store.
package app.config;

import app.core.FlagStore;

public final class Settings {
    public static final Settings instance = new Settings();
    public final FlagStore flags = new FlagStore();

    private Settings() {
    }
}
