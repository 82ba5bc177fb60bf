// Named by the code, absent from the first commit: an R8-outlined helper of the app under the name
// app.remote.core.ToastUtil: showToast(host, resId, context, duration) shows the host's string resId as a toast.
// It is common.ToastUtils under another name (it extends it).
package app.remote.core;

public final class ToastUtil extends common.ToastUtils {
}
