// Named by the code, absent from the first commit: the update sheet (UpdateBottomSheet) under another name, an alias of
// common.DialogFactory (create).
package support;

public class DialogFactory extends common.DialogFactory {
}
