/*
 * Reads the "gesture" entry of a parameter map and reports a matching GestureType to the listener,
 * always with the flag true.
 */
package app.core;

import android.text.TextUtils;

import java.util.HashMap;

public final class GestureHandler implements ParamsCallback {

    public final GestureListener listener;

    public GestureHandler(GestureListener listener) {
        this.listener = listener;
    }

    @Override
    public final void handleParams(HashMap params) {
        String val = (String) params.get("gesture");
        if (!TextUtils.isEmpty(val)) {
            // The value 65535 acts as a "no match" marker. Only the exact strings "shake" (0) and
            // "flick" (1) replace it, because each hash test is confirmed by equals.
            char gestureIndex = 65535;
            int hash = val.hashCode();
            if (hash != 97520651) {
                if (hash == 109399814 && val.equals("shake")) {
                    gestureIndex = 0;
                }
            } else if (val.equals("flick")) {
                gestureIndex = 1;
            }
            if (gestureIndex == 0) {
                this.listener.setGesture(GestureType.SHAKE, true);
            } else if (gestureIndex != 1) {
                this.listener.setGesture(GestureType.NONE, true);
            } else {
                this.listener.setGesture(GestureType.FLICK, true);
            }
        }
    }
}
