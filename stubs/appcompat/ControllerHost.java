// Stand-in for Play Core's internal provider of the update manager, renamed (the last link of the update component):
// gives what its provider gives.
package appcompat;

import playcore.Provider;

public class ControllerHost implements Provider {

    public final Provider provider;

    public ControllerHost(Provider provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return provider.get();
    }
}
