// Stand-in for the app's small display/text helper (R8 outlines; their other names point here): the metrics of a
// display, and the tab-title builder that appends exactly the parts its callers pass. getDisplayMetrics, the other
// metrics spelling, keeps 202 first-commit callers, left as they are for the line cap.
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

    public static String buildTitle(StringBuilder sb, String title, String separator, int number) {
        return sb.append(title).append(separator).append(number).toString();
    }
}
