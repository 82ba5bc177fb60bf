// Stand-in for Play services' OnSuccessListener under its obfuscated name.
package f7;

import com.google.android.gms.tasks.OnSuccessListener;

public interface f_2<TResult> extends OnSuccessListener<TResult> {
}
