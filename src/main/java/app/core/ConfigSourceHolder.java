// Missing from the first commit: the ads SDK's module holding the configuration ConfigProvider reads.
package app.core;

public class ConfigSourceHolder {
    public Object target;
}
