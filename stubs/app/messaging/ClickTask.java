// Stand-in for in-app messaging's click notification under another name: tells a click listener.
package app.messaging;

public class ClickTask implements Runnable {

    public final ListenerRegistry.ClickEntry listener;
    public final inapp.InAppMessage message;
    public final inapp.Action action;

    public ClickTask(ListenerRegistry.ClickEntry listener, inapp.InAppMessage message, inapp.Action action) {
        this.listener = listener;
        this.message = message;
        this.action = action;
    }

    @Override
    public void run() {
        listener.messageClicked(message, action);
    }
}
