// Outline of the screens' share step under another name, absent from the first commit (see helper.IntentTypeHelper).
package shared;

import android.content.Intent;

public final class StartIntentUtil {

    public static StringBuilder withType(Intent intent, String type) {
        return helper.IntentTypeHelper.withType(intent, type);
    }
}
