// Stand-in for the colour picker library's dialog: a list of a few colours; a choice calls back the chosen colour.
package colorpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;

public class ColorPickerDialog {

    private static final String[] NAMES = {"White", "Light grey", "Dark grey", "Black", "Red", "Green", "Blue", "Yellow"};
    private static final int[] COLORS = {Color.WHITE, Color.LTGRAY, Color.DKGRAY, Color.BLACK, Color.RED, Color.GREEN,
            Color.BLUE, Color.YELLOW};

    private final Context context;
    private final int initialColor;
    private final ColorPickerListener listener;

    public ColorPickerDialog(Context context, int initialColor, ColorPickerListener listener) {
        this.context = context;
        this.initialColor = initialColor;
        this.listener = listener;
    }

    public void show() {
        int checked = -1;
        for (int i = 0; i < COLORS.length; i++) {
            if (COLORS[i] == initialColor) {
                checked = i;
            }
        }
        new AlertDialog.Builder(context)
                .setTitle("Background colour")
                .setSingleChoiceItems(NAMES, checked, (dialog, which) -> {
                    dialog.dismiss();
                    listener.onColorSelected(COLORS[which]);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onCancel())
                .setOnCancelListener(dialog -> listener.onCancel())
                .show();
    }

    public void open() {
        show();
    }

    public void showDialog() {
        show();
    }

    /**
     * Callbacks of the picker. A choice calls onColorSelected; the other spellings the screens
     * override are reached from it in turn, so each screen's own override is the one that runs.
     */
    public interface ColorPickerListener {
        default void onColorSelected(int color) {
            onColorPicked(color);
        }

        default void onColorPicked(int color) {
            onOk(color);
        }

        default void onOk(int color) {
        }

        default void onCancel() {
        }
    }

    public interface ColorPickerDialogListener extends ColorPickerListener {
    }

    public interface OnColorListener extends ColorPickerListener {
    }
}
