// Stand-in for Play Core's Task under another name: the same task (see tasks.TaskImpl).
package tasks;

public interface PendingTask<TResult> extends Task<TResult> {
}
