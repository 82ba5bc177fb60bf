// Missing from the first commit: the ads SDK's gesture kinds GestureHandler maps "gesture" to.
package app.core;

public enum GestureType {
    NONE,
    SHAKE,
    FLICK
}
