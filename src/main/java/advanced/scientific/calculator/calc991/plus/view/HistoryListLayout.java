/*
 * Vertical history list whose ViewCallback methods manage one row per entry. Each getTarget call
 * shows the separator in the current last row, then inflates, appends and returns a new row for
 * the caller to fill. onSelect removes one row by index and onReset clears them all. A text size
 * is pushed to every DisplayView found anywhere in the row tree.
 */
package advanced.scientific.calculator.calc991.plus.view;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import qualatra.display3.ViewCallback;
import qualatra.editor4.DisplayView;

public class HistoryListLayout extends LinearLayout implements ViewCallback {

    public HistoryListLayout(Context context) {
        super(context);
    }

    public HistoryListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HistoryListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onSelect(int index) {
        removeView(getChildAt(index));
    }

    @Override
    public void onReset() {
        removeAllViews();
    }

    @Override
    public ViewGroup getTarget() {
        int childCount = getChildCount();
        if (childCount >= 1) {
            // Only the previous last row gets its separator shown, so the newest row keeps
            // whatever separator visibility its layout inflates with.
            View separator = getChildAt(childCount - 1).findViewById(R.id.yxeorgyugbtqocpkoniqjdboyjpkly);
            if (separator != null) {
                separator.setVisibility(View.VISIBLE);
            }
        }
        // Inflated with attachToRoot false so the row is added exactly once, explicitly, at the
        // end below.
        ViewGroup root = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.ik_uaihmvruhzolte_btecggyuztftefga_qpmofluvqcvijhrsmg, this, false);
        addView(root, getChildCount(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return root;
    } 

    public final void setTextSizeRecursive(ViewGroup viewGroup, int size) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof DisplayView) {
                ((DisplayView) child).setTextSize(size);
            } else if (child instanceof ViewGroup) {
                setTextSizeRecursive((ViewGroup) child, size);
            }
        }
    }

    public void setTextSize(int size) {
        setTextSizeRecursive(this, size);
    }
}
