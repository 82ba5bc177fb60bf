// Named by the code, absent from the first commit: the factory of the app's doomsday sheet (bs_doomsday,
// app.remote.ui.UpdateSheetFragment), an alias of sheets.BottomSheetFactory (newInstance).
package a;

public class BottomSheetFactory extends sheets.BottomSheetFactory {
}
