/*
 * Returns the import token from the held configuration after passing it through
 * ConsentManager.checkNotNull.
 */
package app.core;

import util.ConsentManager;

public final class StringSupplier implements ValueFactory {
    public final ConfigHolder holder;

    public StringSupplier(ConfigHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        String importToken = ((ImportConfig) this.holder.config).importToken;
        ConsentManager.checkNotNull(importToken);
        return importToken;
    }
}
