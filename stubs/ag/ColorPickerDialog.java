// Stand-in for the colour picker library's dialog under another package (see colorpicker.ColorPickerDialog).
package ag;

import android.content.Context;

public class ColorPickerDialog extends colorpicker.ColorPickerDialog {

    public ColorPickerDialog(Context context, int initialColor, ColorPickerListener listener) {
        super(context, initialColor, listener);
    }

    public interface ColorPickerListener extends colorpicker.ColorPickerDialog.ColorPickerListener {
    }
}
