/*
 * Serves two purposes, chosen by constructor. Built from a ControllerHost, execute records the
 * given events in the host store and sets the context's next run time to now plus delay. Built
 * from a SchedulingExecutor, scheduleTask submits the callable to that executor's scheduled
 * executor after delay in the given unit. Each method casts the shared fields, so each constructor
 * pairs with only one method.
 */
package app.dispatch;

import app.index.EventContext;
import concurrent.ScheduledTaskFuture;
import concurrent.SchedulingExecutor;
import runnables.CallableRunner;
import sync.ResultCallbacks;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTask implements ResultCallbacks.SuccessListener, ScheduledTaskFuture.Scheduler {
	public final Object owner;
	public final Object tasks;
	public final long delay;
	public final Object target;

	@Override
	public final Object execute() {
		ControllerHost host = (ControllerHost) owner;
		EventContext entry = (EventContext) target;
		long targetDelay = delay;

		host.store.recordBatch((Iterable) tasks);
		// The next run time is the current clock time plus delay: now 1000 with delay 500 stores
		// 1500, in whatever unit clock.now returns.
		host.store.setNextRunTime(host.clock.now() + targetDelay, entry);
		return null;
	}

	@Override
	public final ScheduledFuture scheduleTask(ScheduledTaskFuture.Resolver resolver) {
		SchedulingExecutor executor = (SchedulingExecutor) owner;
		Callable task = (Callable) tasks;
		long delayTime = delay;
		TimeUnit unit = (TimeUnit) target;

		// The callable is wrapped in a CallableRunner with index 1, which also receives the
		// resolver; the returned future is the scheduled executor's own.
		return executor.scheduledExecutor.schedule(new CallableRunner(executor, task, resolver, 1), delayTime, unit);
	}

	public ScheduledTask(ControllerHost owner, Iterable tasks, EventContext target, long delay)
	{
		this.owner = owner;
		this.tasks = tasks;
		this.target = target;
		this.delay = delay;
	}

	public ScheduledTask(SchedulingExecutor owner, Callable tasks, long delay, TimeUnit target)
	{
		this.owner = owner;
		this.tasks = tasks;
		this.delay = delay;
		this.target = target;
	}
}
