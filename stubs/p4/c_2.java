// Stand-in for datatransport's ClientHealthMetricsStore (obfuscated name): f = load the client metrics.
package p4;

public interface c_2 {
    Object f();
}
