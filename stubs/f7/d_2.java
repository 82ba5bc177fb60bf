// Stand-in for Play services' OnCompleteListener under its obfuscated name: a = onComplete.
package f7;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface d_2<TResult> extends OnCompleteListener<TResult> {
    void a(i_2<TResult> task);

    @Override
    default void onComplete(Task<TResult> task) {
        a((i_2<TResult>) task);
    }
}
