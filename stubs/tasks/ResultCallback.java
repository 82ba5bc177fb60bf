// Stand-in for Play services' OnSuccessListener under another name.
package tasks;

public interface ResultCallback<TResult> extends com.google.android.gms.tasks.OnSuccessListener<TResult> {
}
