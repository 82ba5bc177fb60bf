// Missing from the first commit: the ads SDK's holder of the last stored JSON.
package app.core;

import org.json.JSONObject;

public class JsonStore {
    public JSONObject json;
}
