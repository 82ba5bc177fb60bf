// Missing from the first commit: the context module under the name LiteSdkVersionProvider uses.
package app.core;

import android.content.Context;

public class ContextModule extends ContextProvider implements BoundSource {
    public ContextModule(Context context) {
        super(context);
    }
}
