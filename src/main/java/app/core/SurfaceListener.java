// Missing from the first commit: the video listener SurfaceUpdateRunnable notifies of a rendered surface.
package app.core;

public interface SurfaceListener {
    void onSurfaceUpdated(long timeMs, Object surface);
}
