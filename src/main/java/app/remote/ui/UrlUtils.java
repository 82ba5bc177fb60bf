// Named by the code, absent from the first commit: the helper OpenUrlClickListener passes a screen's link through
// before parsing it. What it changed is unknown, so the link is handed on as it is.
package app.remote.ui;

public final class UrlUtils {

    public static String toUrl(String link) {
        return link;
    }
}
