/*
 * A task run on the update service's handler that makes the binder call requestUpdateInfo. It
 * passes the service's calling package, a bundle built for the target package, and a new
 * InstallCallback that carries the same completion source as the caller's task.
 */
package appupdate;

import android.os.RemoteException;
import android.util.Log;

import playcore.IUpdateService;
import playcore.PlayLogger;
import playcore.TaskRequest;

import tasks.TaskCompletionSource;

public final class UpdateInfoRequest extends TaskRequest{
		
	public final AppUpdateService manager;
	public final String packageName;
	public final TaskCompletionSource taskCompletionSource;
	
	public UpdateInfoRequest(AppUpdateService manager, TaskCompletionSource completionSource, String packageName, TaskCompletionSource taskCompletionSource){
		super(completionSource);
		this.manager = manager;
		this.packageName = packageName;
		this.taskCompletionSource = taskCompletionSource;
	}

	@Override
    public final void run(){
        // The service's binder object must implement IUpdateService, or this cast throws.
        try{
            ((IUpdateService)manager.service.binder).requestUpdateInfo(manager.callingPackage, AppUpdateService.bundle(manager, packageName), new InstallCallback(manager, taskCompletionSource, packageName));
        } catch(RemoteException exception){
			// On a RemoteException, the failure is logged when error logging is enabled. The
			// completion source then fails with the exception wrapped in RuntimeException, so the
			// caller's task fails instead of waiting for a callback.
			PlayLogger logger = AppUpdateService.logger;
			Object[] args = {packageName};
			if(Log.isLoggable("PlayCore", 6)) Log.e("PlayCore", PlayLogger.format(logger.prefix, "requestUpdateInfo(%s)", args), exception);
            taskCompletionSource.setException(new RuntimeException(exception));
        }
	}
}
