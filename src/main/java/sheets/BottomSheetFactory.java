// Named by the code, absent from the first commit: the factory of the app's doomsday sheet (bs_doomsday,
// app.remote.ui.UpdateSheetFragment). The callers' flag is always false and its use is not known.
package sheets;

import app.remote.ui.UpdateSheetFragment;

public class BottomSheetFactory extends UpdateSheetFragment {

    public static BottomSheetFactory newInstance(boolean flag) {
        return new BottomSheetFactory();
    }

    public static BottomSheetFactory create(boolean flag) {
        return new BottomSheetFactory();
    }

    public static BottomSheetFactory b(boolean flag) {
        return new BottomSheetFactory();
    }

    public static BottomSheetFactory createSheet(boolean flag) {
        return new BottomSheetFactory();
    }
}
