// Stand-in for an in-app messaging merged consumer under another name: kind 1 logs a fetch result.
package app.messaging;

import java.util.function.Consumer;

public class LogConsumer implements Consumer<Object> {

    public LogConsumer(int kind) {
    }

    @Override
    public void accept(Object value) {
        com.google.firebase.inappmessaging.internal.Logging.logd("Successfully fetched " + value);
    }
}
