// Stand-in for in-app messaging's merged listener notification under another name: kind 3 tells a dismiss listener.
package notify;

public class ListenerTask implements Runnable {

    public final app.messaging.ListenerRegistry.DismissEntry listener;
    public final inapp.InAppMessage message;

    public ListenerTask(int kind, app.messaging.ListenerRegistry.DismissEntry listener, inapp.InAppMessage message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        listener.messageDismissed(message);
    }
}
