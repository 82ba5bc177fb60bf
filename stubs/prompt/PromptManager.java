// Stand-in alias: the rate-prompt library's AppRate under the name PromptManager (showIfMeetsConditions comes from
// rating.RateDialogManager).
package prompt;

import android.content.Context;

import rating.RateDialogManager;

public class PromptManager extends RateDialogManager {
    protected PromptManager(Context context) {
        super(context);
    }

    public static PromptManager with(Context context) {
        return new PromptManager(context);
    }
}
