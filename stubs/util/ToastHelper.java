// Stand-in for the app's share-text outline (R8) under the name util.ToastHelper, the one its other names point at:
// withType(intent, type) sets the share intent's type and starts its text. (Its toast outline, show, is written back
// at the call sites as Toast.makeText(...).show().)
package util;

import android.content.Intent;

public class ToastHelper {
    public static StringBuilder withType(Intent intent, String type) {
        intent.setType(type);
        return new StringBuilder();
    }
}
