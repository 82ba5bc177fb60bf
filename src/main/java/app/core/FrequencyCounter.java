/*
 * Counts requests under one lock, keeping a running count and a window count whose value and start
 * time persist through the StateStore. The first update restores the stored window count when the
 * window is still live and otherwise starts it afresh. Each counted request raises both counters
 * and either records a new window start or measures the time since the stored one. reset takes one
 * count back when the rollback toggle is on.
 */
package app.core;

import android.os.BaseBundle;
import client.AdRequestInfo;
import client.Registry;
import util.StateStore;
import util.StateStoreImpl;

public final class FrequencyCounter {
    public final String tag;
    public final StateStore clock;
    /**
     * The -1 values mark "not yet set"; the counters start at -1 so the first counted request
     * makes them 0.
     */
    public long lastValue = -1;
    public long firstTimestamp = -1;
    public int count = -1;
    public int windowCount = -1;
    public long elapsed = 0;
    public final Object lock = new Object();
    public int hits = 0;
    public int misses = 0;
    public int errors = 0;

    public FrequencyCounter(String tag, StateStoreImpl clock) {
        this.tag = tag;
        this.clock = clock;
    }

    public final void update(AdRequestInfo adRequest, long adRequestTime) {
        synchronized (this.lock) {
            long currentSystemMillis;
            long timePassed = this.clock.getLastTimestamp();
            currentSystemMillis = System.currentTimeMillis();
            // firstTimestamp stays -1 only until the first update, so the stored window is read
            // once.
            if (this.firstTimestamp == -1) {
                // The stored window count only carries over while the configured window has not expired.
                if (currentSystemMillis - timePassed > ((Long) Registry.current.flags.get(Flags.countWindowMillis)).longValue()) {
                    this.windowCount = -1;
                } else {
                    this.windowCount = this.clock.getWindowCount();
                }
                this.firstTimestamp = adRequestTime;
            }
            this.lastValue = adRequestTime;
            BaseBundle extras;
            // Requests marked with 1 in their extras are skipped unless the flag says to count them.
            if ((Boolean) Registry.current.flags.get(Flags.includeFlaggedRequests) || !((extras = adRequest.extras) != null && extras.getInt("", 2) == 1)) {
                this.count++;
                this.windowCount++;
                // Only a window restarting from -1 reaches 0. For example, an expired window gives
                // -1, then 0, and the current time becomes the new window start.
                if (this.windowCount == 0) {
                    this.elapsed = 0;
                    this.clock.setWindowStart(currentSystemMillis);
                } else {
                    this.elapsed = currentSystemMillis - this.clock.getWindowStart();
                }
            }
        }
    }

    /**
     * Nothing stops the counters from going below their starting values if this runs more often
     * than update.
     */
    public final void reset() {
        if (((Boolean) Toggles.rollbackEnabled.get()).booleanValue()) {
            synchronized (this.lock) {
                this.count--;
                this.windowCount--;
            }
        }
    }

}
