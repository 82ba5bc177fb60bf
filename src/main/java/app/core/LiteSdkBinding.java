// Missing from the first commit: the ads SDK's binding to the lite SDK service; no such service is bound here, so service is null.
package app.core;

import android.content.Context;

public final class LiteSdkBinding {
    public final client.LiteSdkService service;

    private LiteSdkBinding(client.LiteSdkService service) {
        this.service = service;
    }

    public static LiteSdkBinding forContext(Context context) {
        return new LiteSdkBinding(null);
    }
}
