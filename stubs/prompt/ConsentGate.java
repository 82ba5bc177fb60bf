// Stand-in alias: the rate-prompt library's AppRate under the name ConsentGate (showIfNeeded comes from rating.RateManager).
package prompt;

import android.content.Context;

import rating.RateManager;

public class ConsentGate extends RateManager {
    protected ConsentGate(Context context) {
        super(context);
    }

    public static ConsentGate with(Context context) {
        return new ConsentGate(context);
    }
}
