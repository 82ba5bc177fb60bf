// Named by the code, absent from the first commit: the factory of the app's doomsday sheet (bs_doomsday,
// app.remote.ui.UpdateSheetFragment), an alias of sheets.BottomSheetFactory (create, b). The callers' flag is always false
// and its use is not known.
package dialogs;

public class BottomSheetFactory extends sheets.BottomSheetFactory {

    public static BottomSheetFactory newInstance(boolean flag) {
        return new BottomSheetFactory();
    }
}
