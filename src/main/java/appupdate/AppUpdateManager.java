/*
 * Asks an AppUpdateService for update info about the running package and returns the answer as a
 * PendingTask. When the service has no connection, it logs error -9 and returns a task already
 * failed with AppUpdateException(-9). Otherwise it wraps an UpdateInfoRequest, the service and a
 * TaskCompletionSource in a ServiceRunnable and posts that to the service's handler. It returns
 * the completion source's task, which the request fills in later.
 */
package appupdate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import playcore.PlayLogger;
import playcore.ServiceRunnable;
import playcore.TaskRequest;
import playcore.UpdateService;

import updateerrors.AppUpdateException;

import tasks.PendingTask;
import tasks.TaskCompletionSource;
import tasks.Tasks;

public final class AppUpdateManager implements UpdateInfoSource{
	
	public final Context context;
	public final AppUpdateService updateManager;
	
	public AppUpdateManager(AppUpdateService updateManager, Context context){
		new Handler(Looper.getMainLooper());
		this.updateManager = updateManager;
		this.context = context;
	}

	@Override
	public final PendingTask requestUpdateInfo(){
		final Context context = this.context;
		final AppUpdateService manager = updateManager;
		final String packageName = context.getPackageName();
		if(manager.service == null){
			PlayLogger logger = AppUpdateService.logger;
			Object[] args = {-9};
			// Priority 6 is Log.ERROR, so the message is formatted only when error logging is
			// enabled for the "PlayCore" tag.
			if(Log.isLoggable("PlayCore", 6)) Log.e("PlayCore", PlayLogger.format(logger.prefix, "onError(%d)", args));
			return Tasks.forException(new AppUpdateException(-9));
		}
		else{
			AppUpdateService.logger.log("requestUpdateInfo(%s)", packageName);
			TaskCompletionSource completionSource = new TaskCompletionSource();
			UpdateService service = manager.service;
			// The same completion source fills both the base TaskRequest slot and the request's
			// own field, so both refer to the single task returned below.
			UpdateInfoRequest request = new UpdateInfoRequest(this.updateManager, completionSource, packageName, completionSource);
			TaskRequest taskRequest = request;
			TaskCompletionSource taskCompletionSource = completionSource;
			ServiceRunnable serviceRunnable = new ServiceRunnable(service, taskCompletionSource, taskCompletionSource, taskRequest);
			// Posting lets this method return at once; the remote call runs later on the service
			// handler's thread.
			service.getHandler().post(serviceRunnable);
			return completionSource.getTask();
		}
	}
}
