/*
 * Callback given the dialog, the chosen color and the picker's color array.
 */
package qualatra.picker;

import android.content.DialogInterface;

public interface OnColorPickedListener {
    void onColorPicked(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
