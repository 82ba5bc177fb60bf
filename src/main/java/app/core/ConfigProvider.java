/*
 * Returns the settings of the ConfigData that the wrapped holder points to, reading the holder's
 * target again on every get call.
 */
package app.core;

public final class ConfigProvider implements ObjectSource {
    public final ConfigSourceHolder source;

    public ConfigProvider(ConfigSourceHolder source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return ((ConfigData) this.source.target).settings;
    }
}
