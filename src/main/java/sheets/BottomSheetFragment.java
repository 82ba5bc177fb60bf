// Named by the code, absent from the first commit: the factory of the app's doomsday sheet (bs_doomsday,
// app.remote.ui.UpdateSheetFragment). The callers' flag is always false and its use is not known.
package sheets;

import app.remote.ui.UpdateSheetFragment;

public class BottomSheetFragment extends UpdateSheetFragment {

    public static BottomSheetFragment getInstance(boolean flag) {
        return new BottomSheetFragment();
    }
}
