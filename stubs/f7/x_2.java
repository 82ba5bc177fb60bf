// Stand-in for Play services' task implementation under its obfuscated name (see tasks.TaskImpl).
package f7;

public class x_2<TResult> extends tasks.TaskImpl<TResult> {
}
