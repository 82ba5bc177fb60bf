// Named by the code, absent from the first commit: the factory of the app's doomsday sheet under its shortened name,
// an alias of sheets.BottomSheetFactory (b).
package a;

public class a_2 extends sheets.BottomSheetFactory {
}
