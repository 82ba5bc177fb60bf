// Named by the code, absent from the first commit: the factory of the app's doomsday sheet (bs_doomsday,
// app.remote.ui.UpdateSheetFragment). The callers' flag is always false and its use is not known.
package a;

import app.remote.ui.UpdateSheetFragment;

public class BottomSheetFactory extends UpdateSheetFragment {

    public static BottomSheetFactory newInstance(boolean flag) {
        return new BottomSheetFactory();
    }
}
