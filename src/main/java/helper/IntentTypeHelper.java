// Outline of the screens' share step, absent from the first commit: sets the share intent's type and starts the
// builder the share text is appended to.
package helper;

import android.content.Intent;

public final class IntentTypeHelper {

    public static StringBuilder withType(Intent intent, String type) {
        intent.setType(type);
        return new StringBuilder();
    }
}
