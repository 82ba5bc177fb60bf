package appupdate;

import tasks.PendingTask;

/**
 * Single-method source of update info. AppUpdateManager implements it over a bound service.
 */
public interface UpdateInfoSource{

	/**
	 * Requests update info for the app's package; the result arrives through the returned task.
	 */
	PendingTask requestUpdateInfo();
}
