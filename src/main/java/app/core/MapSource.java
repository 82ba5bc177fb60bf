/*
 * A ValueSource whose asMap is declared to return a Map.
 */
package app.core;

import java.util.Map;

public interface MapSource extends ValueSource {
    @Override
    Map asMap();
}
