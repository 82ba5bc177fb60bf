// Missing from the first commit: the ads SDK's receiver of a JSON result.
package app.core;

import org.json.JSONObject;

public interface ResultCallback {
    void onJsonReceived(JSONObject json);
}
