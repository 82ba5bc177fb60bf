// Stand-in for Play services' Task under its obfuscated name: b = addOnCompleteListener, k = getResult, l = getResult(Class).
package f7;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface i_2<TResult> extends Task<TResult> {
    default i_2<TResult> b(OnCompleteListener<TResult> listener) {
        addOnCompleteListener(listener);
        return this;
    }

    default TResult k() {
        return getResult();
    }

    default <X extends Throwable> TResult l(Class<X> type) throws X {
        Exception e = getException();
        if (type.isInstance(e)) {
            throw type.cast(e);
        }
        return getResult();
    }

    default i_2<TResult> q(com.google.android.gms.tasks.OnSuccessListener<? super TResult> listener) {
        addOnSuccessListener(listener);
        return this;
    }
}
