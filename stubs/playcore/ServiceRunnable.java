// Stand-in for Play Core's runnable that runs a request on the service's handler, renamed: run runs the request, and
// a request that throws fails its task.
package playcore;

import tasks.TaskCompletionSource;

public class ServiceRunnable implements Runnable {

    public final TaskCompletionSource completionSource;
    public final TaskRequest request;

    public ServiceRunnable(UpdateService service, TaskCompletionSource source, TaskCompletionSource completionSource, TaskRequest request) {
        this.completionSource = completionSource;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            request.run();
        } catch (RuntimeException e) {
            completionSource.setException(e);
        }
    }
}
