/*
 * Bundles what a remote update-info reply needs: the AppCheckService reference kept in two fields,
 * the TaskCompletionSource behind the caller's task, and a PlayLogger tagged
 * "OnRequestInstallCallback".
 */
package appupdate;

import playcore.InstallCallbackBase;
import playcore.PlayLogger;

import tasks.TaskCompletionSource;

public final class InstallCallback extends InstallCallbackBase{
		
	public final AppUpdateService managerRef;
	public final TaskCompletionSource taskCompletionSource;
	public final PlayLogger logger;
	public final AppUpdateService manager;

	public InstallCallback(final AppUpdateService manager, TaskCompletionSource taskCompletionSource, final String packageName){
		super();
		this.logger = new PlayLogger("OnRequestInstallCallback");
		this.manager = manager;
		managerRef = manager;
		this.taskCompletionSource = taskCompletionSource;
	}
}
