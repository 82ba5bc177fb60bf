// Stand-in for the ads SDK's request-count state: last timestamp, window count and window start.
package util;

public interface StateStore {
    long getLastTimestamp();

    int getWindowCount();

    void setWindowStart(long timeMillis);

    long getWindowStart();
}
