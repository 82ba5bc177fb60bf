// Named by the code, absent from the first commit: the update sheet (UpdateBottomSheet) under another name, an alias of
// common.DialogFactory (newInstance).
package dialog;

public class DialogFactory extends common.DialogFactory {
}
