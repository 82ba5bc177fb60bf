// Stand-in for an R8-outlined helper of the app under the name a2.n_2: e(host, resId, context, duration) shows the
// host's string resId as a toast; c(intent, type) sets the share intent's type and starts its text. It extends
// util.ToastHelper and adds the spelling that one lacks.
package a2;

import android.content.Context;
import android.widget.Toast;

public final class n_2 extends util.ToastHelper {
    public static Toast e(Context host, int resId, Context context, int duration) {
        return show(host, resId, context, duration);
    }
}
