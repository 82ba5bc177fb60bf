/*
 * Asks the host scheduler to schedule the same event context again with the attempt counter raised
 * by one. For example, a task built with attempt 2 schedules attempt 3, and execute always returns
 * null.
 */
package app.dispatch;

import app.index.EventContext;
import sync.ResultCallbacks;

public final class RetryTask implements ResultCallbacks.SuccessListener {
	public final ControllerHost owner;

	public final EventContext entry;
	public final int attempt;

	@Override
	public final Object execute() {
		ControllerHost host = owner;
		EventContext entry = this.entry;
		int nextAttempt = attempt + 1;
		host.scheduler.schedule(entry, nextAttempt);
		return null;
	}

	public RetryTask(ControllerHost owner, EventContext entry, int attempt) {
		this.owner = owner;
		this.entry = entry;
		this.attempt = attempt;
	}
}
