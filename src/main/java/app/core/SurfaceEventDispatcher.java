// Missing from the first commit: the video event dispatcher that SurfaceUpdateRunnable reads its listener from.
package app.core;

public class SurfaceEventDispatcher {
    public final SurfaceListener listener;

    public SurfaceEventDispatcher(SurfaceListener listener) {
        this.listener = listener;
    }
}
