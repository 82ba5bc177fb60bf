// Missing from the first commit: the ads SDK's handle on a mediation adapter.
package app.core;

public class AdapterHandle {
    public final MediationAdapter adapter;

    public AdapterHandle(MediationAdapter adapter) {
        this.adapter = adapter;
    }
}
