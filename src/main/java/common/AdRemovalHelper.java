package common;

import app.remote.ui.AdUnitIds;

/** Named by the code, absent from the first commit: the preferences helper (app.remote.ui.AdUnitIds) under another name. */
public class AdRemovalHelper extends AdUnitIds {
    protected AdRemovalHelper() {
    }
}
