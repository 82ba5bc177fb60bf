/*
 * Carries a dispatcher, a surface and a timestamp captured at construction; run hands the
 * timestamp and surface to the dispatcher's listener.
 */
package app.core;

import android.view.Surface;

// Forwards a surface and a timestamp to the dispatcher's listener.
public final class SurfaceUpdateRunnable implements Runnable {
    public final SurfaceEventDispatcher target;
    public final Object arg1;
    public final long arg2;

    public SurfaceUpdateRunnable(SurfaceEventDispatcher target, Surface surface, long arg2) {
        this.target = target;
        this.arg1 = surface;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        SurfaceEventDispatcher dispatcher = target;
        Object surface = arg1;
        long time = arg2;

        int apiLevel = PlatformInfo.apiLevel;

        // The listener takes the timestamp first and the surface second, the reverse of the
        // constructor's order.
        dispatcher.listener.onSurfaceUpdated(time, surface);
    }
}
