// Stand-in for in-app messaging's FirebaseInAppMessagingDisplayCallbacks under another name; DismissType = how a
// message was dismissed.
package display;

public interface MessageDisplayCallbacks {

    enum DismissType {
        UNKNOWN_DISMISS_TYPE, AUTO, CLICK, SWIPE
    }
}
