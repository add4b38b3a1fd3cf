/*
 * Closes the color-picker dialog when its negative button is pressed, keeping a reference to the
 * row that opened it.
 */
package qualatra.views;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnClickListener {
    final GraphColorHolder holder;

    public CancelListener(GraphColorHolder graphColorHolder) {
        holder = graphColorHolder;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // cancel() dismisses the dialog and runs its cancel listener if one is set.
        dialogInterface.cancel();
    }
}
