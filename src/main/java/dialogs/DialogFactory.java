// Named by the code, absent from the first commit: the update sheet (UpdateBottomSheet) under another name, an alias of
// common.DialogFactory (create/newInstance).
package dialogs;

public class DialogFactory extends common.DialogFactory {
}
