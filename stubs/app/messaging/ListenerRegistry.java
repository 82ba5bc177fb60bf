// Stand-in for in-app messaging's DeveloperListenerManager under another name: click and dismiss listeners with the
// executor they are told on.
package app.messaging;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class ListenerRegistry {

    public final Map<Object, ClickEntry> clickListeners = new LinkedHashMap<>();
    public final Map<Object, DismissEntry> dismissListeners = new LinkedHashMap<>();
    public Executor executor;

    public interface ClickEntry {
        void messageClicked(inapp.InAppMessage message, inapp.Action action);
    }

    public interface DismissEntry {
        void messageDismissed(inapp.InAppMessage message);
    }
}
