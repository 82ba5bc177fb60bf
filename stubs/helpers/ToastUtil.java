// Stand-in for an R8-outlined helper of the app under the name helpers.ToastUtil: concat(prefix, text) joins two
// strings.
package helpers;

public final class ToastUtil {
    public static String concat(String prefix, String text) {
        return prefix + text;
    }
}
