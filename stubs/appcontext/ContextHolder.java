// Stand-in for Play Core's internal context module, renamed: holds the application context.
package appcontext;

import android.content.Context;

public class ContextHolder {

    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
