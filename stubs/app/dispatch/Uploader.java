// Stand-in for datatransport's Uploader under a third name: metricsStore = its client-health metrics store
// (reset clears it).
package app.dispatch;

public class Uploader {

    public MetricsStore metricsStore;

    public interface MetricsStore {
        void reset();
    }
}
