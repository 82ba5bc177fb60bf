/*
 * Receives a HashMap of parameters through a single handleParams call.
 */
package app.core;

import java.util.HashMap;

public interface ParamsCallback {
    void handleParams(HashMap params);
}
