// Named by the code, absent from the first commit: the factory of the app's doomsday sheet (bs_doomsday,
// app.remote.ui.UpdateSheetFragment). The callers' flag is always false and its use is not known.
package notice;

import app.remote.ui.UpdateSheetFragment;

public class NotifyFactory extends UpdateSheetFragment {

    public static NotifyFactory newInstance(boolean flag) {
        return new NotifyFactory();
    }
}
