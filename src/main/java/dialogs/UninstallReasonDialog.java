// Named by the code, absent from the first commit: the update sheet (UpdateBottomSheet) under another name, an alias of
// common.DialogFactory (newInstance).
package dialogs;

public class UninstallReasonDialog extends common.DialogFactory {
}
