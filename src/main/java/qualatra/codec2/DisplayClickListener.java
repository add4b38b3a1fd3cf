/*
 * Forwards each click to DisplayFragment.dispatchClick, which makes the fragment's input
 * controller click one fixed button id.
 */
package qualatra.codec2;

import android.view.View;

public final class DisplayClickListener implements View.OnClickListener {
    public final DisplayFragment fragment;

    public DisplayClickListener(DisplayFragment display) {
        this.fragment = display;
    }

    @Override
    public final void onClick(View view) {
        DisplayFragment.dispatchClick(this.fragment, view);
    }
}
