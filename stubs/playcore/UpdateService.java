// Stand-in for Play Core's connection to the store's update service, renamed: binder is the bound service interface;
// requests run on its handler thread.
package playcore;

import android.os.Handler;
import android.os.HandlerThread;

public class UpdateService {

    public Object binder;
    private Handler handler;

    public UpdateService(Object binder) {
        this.binder = binder;
    }

    public synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("PlayCore");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
