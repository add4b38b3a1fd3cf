// Stand-in for SlidingUpPanelLayout (com.sothree.slidinguppanel.SlidingUpPanelLayout): the library's only published
// builds need the old com.android.support libraries, which the registry does not serve. This keeps its model: the
// first child is the main content, the second the panel, of which only panelHeight shows while COLLAPSED and all
// while EXPANDED. State changes (from code, or a tap on the collapsed panel or on the faded content) move the
// panel at once and tell the listeners.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SlidingUpPanelLayout extends ViewGroup {
    public enum PanelState {
        EXPANDED, COLLAPSED, ANCHORED, HIDDEN, DRAGGING
    }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    public static class SimplePanelSlideListener implements PanelSlideListener {
        @Override
        public void onPanelSlide(View panel, float slideOffset) {
        }

        @Override
        public void onPanelStateChanged(View panel, PanelState previousState, PanelState newState) {
        }
    }

    private static final int DEFAULT_PANEL_HEIGHT_DP = 68;
    private static final int DEFAULT_SHADOW_HEIGHT_DP = 4;

    private final List<PanelSlideListener> listeners = new ArrayList<>();
    private final GradientDrawable shadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
            new int[]{0x55000000, 0x00000000});
    private PanelState state = PanelState.COLLAPSED;
    private float slideOffset;
    private float anchorPoint = 1f;
    private int panelHeight;
    private int shadowHeight;
    private View scrollableView;
    private View.OnClickListener fadeOnClickListener;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        panelHeight = (int) (DEFAULT_PANEL_HEIGHT_DP * density + 0.5f);
        shadowHeight = (int) (DEFAULT_SHADOW_HEIGHT_DP * density + 0.5f);
        setWillNotDraw(false);
    }

    private View panel() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removePanelSlideListener(PanelSlideListener listener) {
        listeners.remove(listener);
    }

    public void setFadeOnClickListener(View.OnClickListener listener) {
        this.fadeOnClickListener = listener;
    }

    /** The view inside the panel that scrolls on its own. */
    public void setScrollableView(View view) {
        // Only stored and returned here and nothing reads it, whereas the library uses it to pass
        // scroll gestures between this view and the panel drag.
        this.scrollableView = view;
    }

    public View getScrollableView() {
        return scrollableView;
    }

    public void setPanelHeight(int height) {
        this.panelHeight = height;
        requestLayout();
    }

    public int getPanelHeight() {
        return panelHeight;
    }

    public void setShadowHeight(int height) {
        this.shadowHeight = height;
        invalidate();
    }

    public int getShadowHeight() {
        return shadowHeight;
    }

    public void setAnchorPoint(float anchorPoint) {
        if (anchorPoint > 0 && anchorPoint <= 1) {
            this.anchorPoint = anchorPoint;
        }
    }

    public PanelState getPanelState() {
        return state;
    }

    public void setPanelState(PanelState newState) {
        // A null or DRAGGING state is ignored silently in this stub, where the library throws an
        // IllegalArgumentException.
        if (newState == null || newState == PanelState.DRAGGING || newState == state) {
            return;
        }
        switch (newState) {
            case EXPANDED:
                slideOffset = 1f;
                break;
            case ANCHORED:
                slideOffset = anchorPoint;
                break;
            case HIDDEN:
                slideOffset = -(float) panelHeight / Math.max(1, range());
                break;
            default:
                slideOffset = 0f;
                break;
        }
        PanelState previous = state;
        state = newState;
        requestLayout();
        invalidate();
        View panel = panel();
        // Each listener hears one onPanelSlide with the final offset and one state change, with no
        // DRAGGING step between them, unlike the library's animated slide, which reports offsets
        // as the panel moves.
        for (PanelSlideListener l : new ArrayList<>(listeners)) {
            l.onPanelSlide(panel, slideOffset);
            l.onPanelStateChanged(panel, previous, newState);
        }
    }

    /** How far the panel travels between COLLAPSED and EXPANDED. */
    private int range() {
        View panel = panel();
        return panel == null ? 0 : Math.max(0, panel.getMeasuredHeight() - panelHeight);
    }

    private int panelTop() {
        return getMeasuredHeight() - getPaddingBottom() - panelHeight - Math.round(slideOffset * range());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            int childHeight = i == 0 ? innerHeight - panelHeight : innerHeight;
            int hSpec = lp != null && lp.height >= 0 && i > 0
                    ? MeasureSpec.makeMeasureSpec(Math.min(lp.height, innerHeight), MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(Math.max(0, childHeight), MeasureSpec.EXACTLY);
            child.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY), hSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int top = i == 0 ? getPaddingTop() : panelTop();
            child.layout(getPaddingLeft(), top, getPaddingLeft() + child.getMeasuredWidth(),
                    top + child.getMeasuredHeight());
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (shadowHeight > 0 && panel() != null && state != PanelState.HIDDEN) {
            int top = panelTop();
            shadow.setBounds(getPaddingLeft(), top - shadowHeight, getWidth() - getPaddingRight(), top);
            shadow.draw(canvas);
        }
    }

    /** A tap on the collapsed panel expands it; a tap on the content beside an open panel goes to the fade listener. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return ev.getActionMasked() == MotionEvent.ACTION_DOWN && state != PanelState.COLLAPSED
                && state != PanelState.HIDDEN && ev.getY() < panelTop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            if (ev.getY() < panelTop()) {
                if (fadeOnClickListener != null) {
                    fadeOnClickListener.onClick(this);
                } else {
                    setPanelState(PanelState.COLLAPSED);
                }
            } else if (state == PanelState.COLLAPSED) {
                setPanelState(PanelState.EXPANDED);
            }
        }
        return true;
    }
}
