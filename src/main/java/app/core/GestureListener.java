// Missing from the first commit: the ads SDK's receiver of the gesture setting.
package app.core;

public interface GestureListener {
    void setGesture(GestureType type, boolean enabled);
}
