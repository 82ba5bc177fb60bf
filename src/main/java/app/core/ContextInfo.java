// Missing from the first commit: the ads SDK's value derived from the context; only the context it was made from.
package app.core;

import android.content.Context;

public final class ContextInfo {
    public final Context context;

    private ContextInfo(Context context) {
        this.context = context;
    }

    public static ContextInfo from(Context context) {
        return new ContextInfo(context);
    }
}
