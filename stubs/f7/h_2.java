// Stand-in for Play services' SuccessContinuation under its obfuscated name: g = then.
package f7;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public interface h_2 extends SuccessContinuation {
    i_2 g(Object result);

    @Override
    default Task then(Object result) {
        return g(result);
    }
}
