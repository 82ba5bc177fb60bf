// Named by the code, absent from the first commit: the update sheet (UpdateBottomSheet) under another name, with its
// factory (newInstance gives a new sheet; the flag every caller passes, false, is not used by the sheet).
package app.dialog;

public class DialogFactory extends app.remote.ui.UpdateBottomSheet {

    public static DialogFactory newInstance(boolean flag) {
        return new DialogFactory();
    }
}
