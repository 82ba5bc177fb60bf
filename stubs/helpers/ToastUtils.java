// Stand-in for an R8-outlined helper of the app under the name helpers.ToastUtils: showToast(host, resId, context,
// duration) shows the host's string resId as a toast. It is common.ToastUtils under another name (it extends it).
package helpers;

public final class ToastUtils extends common.ToastUtils {
}
