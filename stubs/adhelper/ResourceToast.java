// Stand-in for an R8-outlined helper of the app under the name adhelper.ResourceToast: show(host, resId, context,
// duration) shows the host's string resId as a toast. It is util.ToastHelper under another name (it extends it).
package adhelper;

public final class ResourceToast extends util.ToastHelper {
}
