// Stand-in alias: the rate-prompt library's AppRate under the name RatePrompt (showIfConditionsMet comes from
// rating.RatePrompt).
package rate;

import android.content.Context;

public class RatePrompt extends rating.RatePrompt {
    protected RatePrompt(Context context) {
        super(context);
    }

    public static RatePrompt with(Context context) {
        return new RatePrompt(context);
    }
}
