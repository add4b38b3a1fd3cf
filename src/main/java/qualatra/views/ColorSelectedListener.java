/*
 * Receives the positive-button result of a row's color picker and applies the chosen color to that
 * row.
 */
package qualatra.views;

import android.content.DialogInterface;

import qualatra.picker.OnColorPickedListener;

class ColorSelectedListener implements OnColorPickedListener {
    final GraphColorHolder holder;

    public ColorSelectedListener(GraphColorHolder graphColorHolder) {
        holder = graphColorHolder;
    }

    @Override
    public void onColorPicked(DialogInterface dialogInterface, int color, Integer[] allColors) {
        // The color is saved in the store under the row's position before the swatch is repainted.
        // The private fields are reached through the static accessors, and allColors is ignored.
        GraphColorHolder.getStore(holder).setColor(GraphColorHolder.getPosition(holder), color);
        GraphColorHolder.getGraphView(holder).setColor(color);
    }
}
