// Stand-in for an R8-outlined helper of the app under the name helper.ToastHelper: show/showToast(host, resId, context,
// duration) shows the host's string resId as a toast; c/startShareText(intent, type) sets the share intent's type and
// starts its text. It extends common.ToastUtils (util.ToastHelper plus showToast) and adds the spellings that one
// lacks.
package helper;

import android.content.Intent;

public final class ToastHelper extends common.ToastUtils {
    public static StringBuilder startShareText(Intent intent, String type) {
        return withType(intent, type);
    }
}
