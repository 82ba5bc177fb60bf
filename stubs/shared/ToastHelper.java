// Stand-in for an R8-outlined helper of the app under the name shared.ToastHelper: withType/buildShareText(intent,
// type) sets the share intent's type and starts its text. It extends util.ToastHelper and adds the spelling that one
// lacks.
package shared;

import android.content.Intent;

public final class ToastHelper extends util.ToastHelper {
    public static StringBuilder buildShareText(Intent intent, String type) {
        return withType(intent, type);
    }
}
