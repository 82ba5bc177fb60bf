// Named by the code, absent from the first commit: the factory of the app's doomsday sheet under its shortened name
// (see a.BottomSheetFactory). The callers' flag is always false and its use is not known.
package a;

import app.remote.ui.UpdateSheetFragment;

public class a_2 extends UpdateSheetFragment {

    public static a_2 b(boolean flag) {
        return new a_2();
    }
}
