// Missing from the first commit: the configuration kind StringSupplier reads its import token from.
package app.core;

public class ImportConfig extends ConfigData {
    public String importToken;
}
