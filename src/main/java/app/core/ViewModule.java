// Missing from the first commit: the ads SDK's Dagger module that holds the ad's container view.
package app.core;

import android.view.ViewGroup;

public class ViewModule implements InstanceSource {
    public final Holder holder;

    public ViewModule(ViewGroup container) {
        this.holder = new Holder(container);
    }

    public static final class Holder {
        public final ViewGroup container;

        public Holder(ViewGroup container) {
            this.container = container;
        }
    }
}
