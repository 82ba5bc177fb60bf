// Named by the code, absent from the first commit: the update sheet (UpdateBottomSheet) under another name, with its
// factory (newInstance gives a new sheet; the flag every caller passes, false, is not used by the sheet).
package common;

public class UpdateDialog extends app.remote.ui.UpdateBottomSheet {

    public static UpdateDialog newInstance(boolean flag) {
        return new UpdateDialog();
    }
}
