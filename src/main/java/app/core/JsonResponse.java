// Missing from the first commit: the ads SDK's JSON result (status and object).
package app.core;

import org.json.JSONObject;

public final class JsonResponse {
    public final int status;
    public final JSONObject json;

    public JsonResponse(int status, JSONObject json) {
        this.status = status;
        this.json = json;
    }
}
