// Stand-in for an R8-outlined helper of the app under the name shared.ToastHelper: withType/buildShareText(intent,
// type) sets the share intent's type and starts its text. The toast and share parts point at util.ToastHelper.
package shared;

import android.content.Intent;

public final class ToastHelper {
    public static StringBuilder withType(Intent intent, String type) {
        return util.ToastHelper.withType(intent, type);
    }

    public static StringBuilder buildShareText(Intent intent, String type) {
        return util.ToastHelper.withType(intent, type);
    }
}
