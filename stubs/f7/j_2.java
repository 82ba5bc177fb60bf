// Stand-in for Play services' TaskCompletionSource under its obfuscated name: a is its task.
package f7;

public class j_2<TResult> extends tasks.TaskCompletionSource<TResult> {
    public final x_2<TResult> a;

    public j_2() {
        this(new x_2<>());
    }

    private j_2(x_2<TResult> task) {
        super(task);
        this.a = task;
    }

    /** trySetResult: completes the task unless it is already complete. */
    public boolean d(TResult result) {
        return a.setResult(result);
    }
}
