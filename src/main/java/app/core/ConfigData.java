// Missing from the first commit: the ads SDK's configuration value held by ConfigHolder; only the field callers read.
package app.core;

public class ConfigData {
    public Object settings;
}
