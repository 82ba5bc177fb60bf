// Missing from the first commit: the ads SDK's module that carries the request parameters.
package app.core;

public class ModuleBridge {
    public Object params;
}
