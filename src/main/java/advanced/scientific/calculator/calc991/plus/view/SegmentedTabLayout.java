/*
 * Horizontal row of equal-width tab views with single selection, stored as each child's selected
 * state. Children added through the single-view addView overloads get weight 1, a click listener
 * that calls selectIndex with their position, and a state background: filled with borderColor when
 * selected, outlined in it otherwise. selectIndex recolors every child's text, marks only the
 * chosen child selected, and reports previous and new index to the listener when they differ;
 * getSelectedIndex reads the selection back. init derives all colors from the theme's default text
 * color.
 */
package advanced.scientific.calculator.calc991.plus.view;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.calcbutton.ScalableCommandImageView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import qualatra.color.ColorUtils;
import qualatra.util2.BitmapHelper;
import qualatra.util2.UiHelper;

public class SegmentedTabLayout extends LinearLayout {

    public int unselectedColor;
    public int selectedColor = Color.BLACK;
    public int borderColor = Color.GRAY;
    public OnTabSelectedListener listener;
    public String hint = "";
    public String subtitle = "";
    public String footer = "";

    public SegmentedTabLayout(Context context) {
        super(context);
        init(context, null);
    }

    public SegmentedTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SegmentedTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public void addTab(String title) {
        // Inflated without attaching, so the overridden addView below attaches it with equal
        // weight and a click listener.
        TextView view = (TextView) LayoutInflater.from(getContext())
                .inflate(R.layout.pjptzqn__baksjbizrzjol_xmpvsbezyqyipslawtljngoujnavvf, this, false);
        view.setText(title);
        view.setGravity(Gravity.CENTER);
        addView(view);
    }

    @Override
    public void addView(View child) {
        // Zero width with weight 1 splits the row evenly, e.g. three tabs in a 300px row get 100px
        // each.
        LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        params.weight = 1;
        super.addView(child, params);
        // Listeners are reattached to every child because each captures its position, and
        // backgrounds are rebuilt for the new child.
        attachClickListeners();
    }

    @Override
    public void addView(View child, int index) {
        LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        params.weight = 1;
        super.addView(child, index, params);
        attachClickListeners();
    }

    /**
     * Marks only the child at position as selected and gives it selectedColor, with
     * unselectedColor on all others. An out-of-range position deselects every child. The listener
     * is called only when the index actually changes; previousIndex is -1 when nothing was
     * selected before.
     */
    public void selectIndex(int position) {
        int previousIndex = getSelectedIndex();
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (i == position) {
                // Tested before TextView so command image tabs get their own text color call.
                if (child instanceof ScalableCommandImageView)
                    ((ScalableCommandImageView) child).setTextColor(selectedColor);
                else if (child instanceof TextView) ((TextView) child).setTextColor(selectedColor);
                child.setSelected(true);
            } else {
                if (child instanceof ScalableCommandImageView)
                    ((ScalableCommandImageView) child).setTextColor(unselectedColor);
                else if (child instanceof TextView) ((TextView) child).setTextColor(unselectedColor);
                child.setSelected(false);
            }
        }
        if (listener != null && previousIndex != position) {
            listener.onTabSelected(this, previousIndex, position);
        }
    }

    /**
     * Builds a fresh state drawable per child. The selected entry is added first because a
     * StateListDrawable uses the first matching state, and the empty state array matches
     * everything.
     */
    public final void applyStateDrawables() {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            StateListDrawable drawables = new StateListDrawable();
            drawables.addState(new int[]{android.R.attr.state_selected},
                    new ColorDrawable(borderColor));
            GradientDrawable transparent = new GradientDrawable();
            // The unselected look is a 0.5dp outline in borderColor over a transparent fill.
            transparent.setStroke(UiHelper.dpToPx(getContext(), 0.5f), borderColor);
            transparent.setColor(Color.TRANSPARENT);
            drawables.addState(new int[]{}, transparent);
            view.setBackground(drawables);
            view.getBackground().setState(new int[]{android.R.attr.state_focused});
        }
    }

    /**
     * Backgrounds are redrawn at once, but the new text colors only take effect on the next
     * selectIndex call.
     */
    public void setColors(int unselectedColor, int selectedColor, int borderColor) {
        this.unselectedColor = unselectedColor;
        this.selectedColor = selectedColor;
        this.borderColor = borderColor;
        applyStateDrawables();
    }

    public final void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        int defaultTextColor = BitmapHelper.getDefaultTextColor(context);
        // The selected background is filled with borderColor, which here is the default text
        // color, so the selected text takes the opposite shade: light theme text gets black, dark
        // text gets white.
        int selectedColor = ColorUtils.isLight(defaultTextColor) ?
                Color.BLACK : Color.WHITE;
        setColors(defaultTextColor, selectedColor, defaultTextColor);
        applyStateDrawables();
    }

    public final void attachClickListeners() {
        for (int i = 0; i < getChildCount(); i++) {
            final int tabIndex = i;
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectIndex(tabIndex);
                }
            });
        }
        applyStateDrawables();
    }

    /**
     * Returns the first selected child's position, or -1 when none is selected.
     */
    public int getSelectedIndex() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.isSelected()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Children declared in XML are not added through the overridden single-view addView
        // methods, so their click listeners and backgrounds are attached here.
        attachClickListeners();
    }

    public void setOnCheckedChangeListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnTabSelectedListener {
        void onTabSelected(SegmentedTabLayout settingsItemView, int previousIndex, int newIndex);
    }
}
