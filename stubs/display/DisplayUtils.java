// Stand-in alias of resutil.DisplayUtils (the app's display-metrics helper) under another package.
package display;

public class DisplayUtils extends resutil.DisplayUtils {
    protected DisplayUtils() {
    }
}
