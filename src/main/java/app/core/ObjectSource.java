// Missing from the first commit: the ads SDK's Dagger provider type ConfigProvider implements.
package app.core;

public interface ObjectSource extends InstanceSource {
    Object get();
}
