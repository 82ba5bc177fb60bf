// Stand-in for in-app messaging's DisplayCallbacksImpl under another name: its metrics side and its message.
package app.messaging;

public class DisplayCallbacks {

    public ImpressionManager impressionManager;
    public inapp.InAppMessage message;
}
