// Stand-in for Play services' Continuation under its obfuscated name: i = then.
package f7;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public interface a_2 extends Continuation {
    Object i(i_2 task) throws Exception;

    @Override
    default Object then(Task task) throws Exception {
        return i((i_2) task);
    }
}
