// Stand-in for the app's small display/text helper (R8 outlines under many names): the metrics of a display, and
// the tab-title builder that appends exactly the parts its callers pass.
package resutil;

import android.util.DisplayMetrics;
import android.view.Display;

public class DisplayUtils {
    protected DisplayUtils() {
    }

    public static DisplayMetrics getMetrics(Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }

    public static DisplayMetrics getDisplayMetrics(Display display) {
        return getMetrics(display);
    }

    public static DisplayMetrics metricsOf(Display display) {
        return getMetrics(display);
    }

    public static DisplayMetrics metrics(Display display) {
        return getMetrics(display);
    }

    public static DisplayMetrics displayMetrics(Display display) {
        return getMetrics(display);
    }

    public static DisplayMetrics f(Display display) {
        return getMetrics(display);
    }

    public static String buildTitle(StringBuilder sb, String title, String separator, int number) {
        return sb.append(title).append(separator).append(number).toString();
    }

    public static String concat(StringBuilder sb, String title, String separator, int number) {
        return buildTitle(sb, title, separator, number);
    }

    public static String joinTitle(StringBuilder sb, String title, String separator, int number) {
        return buildTitle(sb, title, separator, number);
    }

    public static String formatTitle(StringBuilder sb, String title, String separator, int number) {
        return buildTitle(sb, title, separator, number);
    }

    public static String appendTitle(StringBuilder sb, String title, String separator, int number) {
        return buildTitle(sb, title, separator, number);
    }

    public static String join(StringBuilder sb, String title, String separator, int number) {
        return buildTitle(sb, title, separator, number);
    }

    public static String buildString(StringBuilder sb, String title, String separator, int number) {
        return buildTitle(sb, title, separator, number);
    }

    public static String buildTabTitle(StringBuilder sb, String title, String separator, int number) {
        return buildTitle(sb, title, separator, number);
    }

    public static String appendAll(StringBuilder sb, String title, String separator, int number) {
        return buildTitle(sb, title, separator, number);
    }

    public static String append(StringBuilder sb, String title, String separator, int number) {
        return buildTitle(sb, title, separator, number);
    }

    public static String appendTabTitle(StringBuilder sb, String title, String separator, int number) {
        return buildTitle(sb, title, separator, number);
    }

    public static String formatTabTitle(StringBuilder sb, String title, String separator, int number) {
        return buildTitle(sb, title, separator, number);
    }

    public static String joinParts(StringBuilder sb, String title, String separator, int number) {
        return buildTitle(sb, title, separator, number);
    }

    public static String h(StringBuilder sb, String title, String separator, int number) {
        return buildTitle(sb, title, separator, number);
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
