// Stand-in alias of resutil.DisplayUtils under its shrunk name (f = display metrics, h = tab-title builder).
package f0;

import resutil.DisplayUtils;

public class d_2 extends DisplayUtils {
    protected d_2() {
    }
}
