// Stand-in for an R8-outlined helper of the app under the name helpers.ToastUtil: concat(prefix, text) joins two
// strings. It is adhelper.ToastUtil under another name (it extends it).
package helpers;

public final class ToastUtil extends adhelper.ToastUtil {
}
