// Stand-in for the ads SDK's request-count state, kept in memory (nothing recorded yet: no timestamps, count -1).
package util;

public class StateStoreImpl implements StateStore {
    private long lastTimestamp;
    private int windowCount = -1;
    private long windowStart;

    @Override
    public long getLastTimestamp() {
        return lastTimestamp;
    }

    @Override
    public int getWindowCount() {
        return windowCount;
    }

    @Override
    public void setWindowStart(long timeMillis) {
        windowStart = timeMillis;
    }

    @Override
    public long getWindowStart() {
        return windowStart;
    }
}
