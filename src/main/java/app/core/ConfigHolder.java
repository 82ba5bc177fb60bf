/*
 * Holds a ConfigData reference in a public, mutable field.
 */
package app.core;

public final class ConfigHolder implements Configurable {
    public ConfigData config;

    public ConfigHolder() {
        throw null;
    }

    public ConfigHolder(int i) {}
}
