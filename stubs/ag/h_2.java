// Stand-in for the colour picker library's dialog under its shortened name (see colorpicker.ColorPickerDialog).
package ag;

import android.content.Context;

public class h_2 extends colorpicker.ColorPickerDialog {

    public h_2(Context context, int initialColor, a_2 listener) {
        super(context, initialColor, listener);
    }

    /** The picker's callbacks under their shortened name. */
    public interface a_2 extends colorpicker.ColorPickerDialog.ColorPickerListener {
    }
}
