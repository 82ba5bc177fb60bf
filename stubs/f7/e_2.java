// Stand-in for Play services' OnFailureListener under its obfuscated name: j = onFailure.
package f7;

import com.google.android.gms.tasks.OnFailureListener;

public interface e_2 extends OnFailureListener {
    void j(Exception e);

    @Override
    default void onFailure(Exception e) {
        j(e);
    }
}
