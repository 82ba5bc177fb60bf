// Stand-in for an R8-outlined helper of the app under the name helpers.ToastHelper: showToast(host, resId, context,
// duration) shows the host's string resId as a toast;
// withType/beginShare/c/newBuilderWithType/prepareShare/setTypeAndCreateBuilder/startShareText/typedTextBuilder(intent,
// type) sets the share intent's type and starts its text. It extends common.ToastUtils (util.ToastHelper plus
// showToast) and adds the spellings that one lacks.
package helpers;

import android.content.Intent;

public final class ToastHelper extends common.ToastUtils {
    public static StringBuilder beginShare(Intent intent, String type) {
        return withType(intent, type);
    }

    public static StringBuilder newBuilderWithType(Intent intent, String type) {
        return withType(intent, type);
    }

    public static StringBuilder prepareShare(Intent intent, String type) {
        return withType(intent, type);
    }

    public static StringBuilder startShareText(Intent intent, String type) {
        return withType(intent, type);
    }

    public static StringBuilder typedTextBuilder(Intent intent, String type) {
        return withType(intent, type);
    }
}
