// Missing from the first commit: the ads SDK's ad-request parameters; only the extras callers read.
package app.core;

import android.os.Bundle;

public class RequestParams {
    public Bundle extras;
}
