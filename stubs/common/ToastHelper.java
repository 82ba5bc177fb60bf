// Stand-in for an R8-outlined helper of the app under the name common.ToastHelper: show/showToast(host, resId, context,
// duration) shows the host's string resId as a toast; withType/createShareBuilder/setTypeAndCreateBuilder(intent, type)
// sets the share intent's type and starts its text. It extends common.ToastUtils (util.ToastHelper plus showToast) and
// adds the spellings that one lacks.
package common;

import android.content.Intent;

public final class ToastHelper extends ToastUtils {
    public static StringBuilder createShareBuilder(Intent intent, String type) {
        return withType(intent, type);
    }
}
