// Missing from the first commit: the ads SDK's lifecycle callbacks for a mediation adapter.
package app.core;

import android.content.Context;

public interface LifecycleListener {
    void destroy(Context context);

    void pause(Context context);

    void resume(Context context);
}
