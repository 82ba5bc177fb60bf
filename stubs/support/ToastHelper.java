// Stand-in for an R8-outlined helper of the app under the name support.ToastHelper: show/showToast(host, resId,
// context, duration) shows the host's string resId as a toast; withType(intent, type) sets the share intent's type and
// starts its text. It is common.ToastUtils (util.ToastHelper plus showToast) under another name (it extends it).
package support;

public final class ToastHelper extends common.ToastUtils {
}
