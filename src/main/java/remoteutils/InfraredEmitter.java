// Named by the code, absent from the first commit: the no-IR sheet under another name (app.remote.ui.NoirDialogFragment).
package remoteutils;

import app.remote.ui.NoirDialogFragment;

public class InfraredEmitter extends NoirDialogFragment {
}
