// Stand-in for a Firebase merged continuation (renamed): kind 1 turns an App Check token result into a task of the
// token.
package app.messaging;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import tasks.Tasks;

public class MessageHandler implements SuccessContinuation<Object, Object> {

    public MessageHandler(int kind) {
    }

    @Override
    public Task<Object> then(Object result) {
        return Tasks.forResult(result);
    }
}
