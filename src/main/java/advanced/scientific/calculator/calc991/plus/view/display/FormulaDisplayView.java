/*
 * Renders an expression as a tree of layout boxes inside an Android view. setExpression2 builds
 * boxes from the expression with ListBoxFactory, wraps them in a ContainerBox and hands it to
 * setFormula, which lays the tree out at the origin. onMeasure reports the tree's measured size
 * plus padding. drawContent translates the canvas, and scales it when autoScroll is on and the
 * formula is too large, then draws the boxes and the cursor. The cursor is placed by walking the
 * box tree for the token that ends at the cursor index. clearDisplay, relayoutFormula and
 * setExpression2 follow their changes with requestLayout and invalidate, while invalidateDisplay
 * only resets the tree's cache and redraws.
 */
package advanced.scientific.calculator.calc991.plus.view.display;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import qualatra.bitops.Radix;
import qualatra.box.Box;
import qualatra.box.ContainerBox;
import qualatra.box.FormulaView;
import qualatra.box.Measure;
import qualatra.box.TokenBox;
import qualatra.builder.DisplayFlag;
import qualatra.builder.ListBoxFactory;
import qualatra.canvas.CanvasRenderer;
import qualatra.canvas.PathWrapper;
import qualatra.editor4.Cursor2;
import qualatra.expression2.ExpressionUtils;
import qualatra.calc.settings.Cell;
import qualatra.render.DefaultPaintFactory;
import qualatra.reporting.ErrorReporter;
import qualatra.display3.ScrollController;
import qualatra.token.TokenType;
import qualatra.util2.Logger;
import qualatra.util2.UiHelper;
import qualatra.calc.value.base.MathNode;
import qualatra.token.NumberToken;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds one box tree in formulaView, where null means nothing is built yet or the display was
 * cleared; the methods that read it handle the null case.
 */
public class FormulaDisplayView extends ExpressionDisplayView {

    /**
     * Root of the box tree that drawContent draws; setFormula replaces it and clearDisplay sets it
     * back to null.
     */
    public FormulaView formulaView = null;

    public FormulaDisplayView(Context context) {
        super(context);
    }

    public FormulaDisplayView(Context context, android.util.AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FormulaDisplayView(Context context, android.util.AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    // Offset for the given gravity: none at the start, half the free space when centered.
    public final float alignOffset(int i, float f) {
        // Example: i equal to defaultInt gives 0; i equal to initialMode with 40 free pixels gives
        // 20; any other value gives all 40.
        if (this.defaultInt == i) {
            return 0.0f;
        }
        return initialMode == i ? f / 2.0f : f;
    }

    /**
     * Runs the box steps in a fixed order: reset the start offset, prepare the layout, set up
     * paints, measure, then place at (0,0). Layout must come after measure because it reads
     * getMeasuredWidth and getMeasuredHeight.
     */
    public final void layoutFormula(FormulaView formulaView) {
        if (formulaView != null) {
            try {
                formulaView.setStartOffset(0);
                formulaView.prepareLayout();
                formulaView.initPaint();
                // Both axes are measured against the same spec, built from a size of 100000 and
                // mode 0.
                int c = Measure.MeasureSpec.makeMeasureSpec(100000, 0);
                formulaView.measure(c, c);
                formulaView.layout(0, 0, formulaView.getMeasuredWidth(), formulaView.getMeasuredHeight());
            } catch (StackOverflowError unused) {
                UiHelper.showToastRes(getContext(), R.string.message_not_enough_resource, 1);
            }
        }
    }

    /**
     * Called after the text size or typeface changes so the boxes pick up new metrics.
     * requestLayout and invalidate run even without a formula, so the view still re-measures to
     * the new line height that onMeasure uses as a minimum.
     */
    public final void relayoutFormula() {
        Box formulaView = this.formulaView;
        if (formulaView != null) {
            try {
                formulaView.setStartOffset(0);
                this.formulaView.prepareLayout();
                this.formulaView.initPaint();
                layoutFormula(this.formulaView);
            } catch (StackOverflowError unused) {
                UiHelper.showToastRes(getContext(), R.string.message_not_enough_resource, 1);
            }
        }
        requestLayout();
        invalidate();
    }

    /**
     * A node's index is its position in the expression, matched against the cursor index. When
     * no rectangle is found, the cursor keeps its previous position.
     */
    public final void drawCursor(CanvasRenderer canvasRenderer) {
        if (isCursorEnabled() && getCursor().isVisible()) {
            // Offsets start at zero because the formula is drawn at the origin of the already
            // translated and scaled canvas.
            Cursor2 cursorRect = findCursorRect(this.formulaView, 0, 0, 0);
            Cursor2 cursor = getCursor();
            if (cursorRect != null) {
                cursor.setPosition(cursorRect.getX(), cursorRect.getY());
                cursor.setHeight(cursorRect.getHeight());
                cursor.setWidth(cursorRect.getWidth());
            }
            // The cursor is drawn as a vertical stroke from its top down by its height, using a
            // stroke paint as wide as the cursor.
            this.path.reset();
            this.path.moveTo(cursor.getX(), cursor.getY());
            this.path.lineTo(cursor.getX(), cursor.getY() + cursor.getHeight());
            canvasRenderer.drawPath(new PathWrapper(this.path), this.layoutRenderer.getPaintFactory().getStrokePaint(cursor.getWidth()));
        }
    }

    // Cursor rectangle for the current cursor index, or null when no token inside the formula ends there.
    public final Cursor2 findCursorRect(FormulaView formulaView, int offsetX, int offsetY, int parentY) {
        // A missing formula or an empty expression skips the search and falls through to a cursor
        // at the origin, one paint line high.
        if (formulaView != null && !this.expression.isEmpty()) {
            // A temporary cursor, when set, takes precedence over any computed position.
            Cursor2 cursorOverride = this.tempCursor;
            if (cursorOverride != null) {
                return cursorOverride;
            }
            // Index 0 is before every token, so the cursor sits at offsetX, centred on the
            // formula's baseline: with baseline 30 and line height 20, its top is at 20.
            if (this.cursorIndex == 0) {
                int lineHeight = this.layoutRenderer.getPaintFactory().getHeight();
                int baseline = formulaView.getBaseline();
                return new Cursor2(offsetX, baseline - lineHeight / 2, lineHeight);
            }
            // Children are searched in order. indexOf(node) + 1 == cursorIndex means the cursor is
            // right after that node, so cursor index 3 matches the node at expression position 2,
            // and the first such match wins.
            for (int index = 0; index < formulaView.getChildCount(); index++) {
                Box child = formulaView.getChildAt(index);
                TokenBox tokenBox;
                if (child instanceof TokenBox && (tokenBox = (TokenBox) child).getNode() != null) {
                    MathNode node = tokenBox.getNode();
                    if (node != null && this.expression.indexOf(node) + 1 == getCursorIndex()) {
                        if (node.getType() == TokenType.B_SUPERSCRIPT_CLOSE) {
                            // after a closed superscript the cursor goes back to the base line
                            FormulaView baseView = formulaView.getBaseView();
                            // Without a base view the baseline counts as 0; y is taken from
                            // parentY, the top of the enclosing formula, and not from this nested
                            // box.
                            int baseline = baseView != null ? baseView.getBaseline() : 0;
                            int lineHeight = this.layoutRenderer.getPaintFactory().getHeight();
                            return new Cursor2(offsetX + child.getRight(), parentY + baseline - lineHeight / 2, lineHeight, child.getCursorWidth());
                        }
                        int height = child.getMeasuredHeight();
                        // Any other token gives a cursor as tall as the token, standing at its
                        // right edge and shifted by the offsets of the enclosing boxes.
                        return new Cursor2(offsetX + child.getRight(), offsetY + child.getTop(), height, child.getCursorWidth());
                    }
                } else if (child instanceof FormulaView) {
                    // Nested formulas are searched recursively, with their own position added to
                    // the offsets and the current offsetY passed on as the parent's top.
                    Cursor2 found = findCursorRect((FormulaView) child, child.getLeft() + offsetX, child.getTop() + offsetY, offsetY);
                    if (found != null) {
                        return found;
                    }
                }
            }
            // No token in this subtree ends at the cursor index, so the caller goes on with its
            // remaining children.
            return null;
        }
        return new Cursor2(0, 0, this.layoutRenderer.getPaintFactory().getHeight());
    }

    @Override
    public void clearDisplay() {
        super.clearDisplay();
        this.expression.clear();
        this.formulaView = null;
        requestLayout();
        invalidate();
    }

    public FormulaView getFormulaView() {
        return this.formulaView;
    }

    @Override
    public void invalidateDisplay() {
        FormulaView formulaView = this.formulaView;
        if (formulaView != null) {
            formulaView.resetCache();
            invalidate();
        }
    }

    @Override
    public void drawContent(Canvas canvas) {
        // The canvas state is saved so that restoreToCount at the end undoes the translate and
        // scale below.
        int save = canvas.save();
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();
        int width = getWidth();
        int height = getHeight();
        try {
            Box formulaBox = this.formulaView;
            int formulaWidth;
            // A missing formula counts as 0 wide and 0 high.
            if (formulaBox != null) {
                formulaWidth = formulaBox.getMeasuredWidth();
            } else {
                formulaWidth = 0;
            }
            Box formulaBox2 = this.formulaView;
            int formulaHeight;
            if (formulaBox2 != null) {
                formulaHeight = formulaBox2.getMeasuredHeight();
            } else {
                formulaHeight = 0;
            }
            int availableWidth = width - paddingLeft - paddingRight;
            int availableHeight = height - paddingTop - paddingBottom;
            float scale;
            // shrink the formula to fit when it is larger than the available space
            if (this.autoScroll && (formulaWidth > availableWidth || formulaHeight > availableHeight)) {
                // Example: a 600 by 100 formula in 300 by 200 of free space gives min(0.5, 2.0) =
                // 0.5, so it is drawn 300 by 50 and keeps its aspect ratio.
                scale = Math.min(availableWidth * 1.0f / formulaWidth, availableHeight * 1.0f / formulaHeight);
            } else {
                scale = 1.0f;
            }
            int scaledWidth = (int) (formulaWidth * scale);
            int scaledHeight = (int) (formulaHeight * scale);
            // Alignment uses the space left after scaling, so the axis that limited the scale gets
            // no free space to align in; in the example above that leaves 0 horizontally and 150
            // vertically.
            float offsetX = alignOffset(this.displayMode, availableWidth - scaledWidth);
            float offsetY = alignOffset(this.alignment, availableHeight - scaledHeight);
            float translateX = paddingLeft + offsetX;
            float translateY = paddingTop + offsetY;
            // Only a positive total shift is applied; a zero or negative one leaves that axis
            // untranslated.
            if (translateX > 0.0f) {
                canvas.translate(translateX, 0.0f);
            }
            if (translateY > 0.0f) {
                canvas.translate(0.0f, translateY);
            }
            // Scaling comes after translating, so the offsets are in unscaled view pixels.
            if (scale > 0.0f && scale != 1.0f) {
                canvas.scale(scale, scale);
            }
            CanvasRenderer canvasRenderer = new CanvasRenderer(canvas);
            FormulaView formulaView3 = this.formulaView;
            if (formulaView3 != null) {
                try {
                    formulaView3.draw(canvasRenderer);
                } catch (StackOverflowError unused) {
                    UiHelper.showToastRes(getContext(), R.string.message_not_enough_resource, 1);
                    return;
                }
            }
            // The cursor is drawn after the boxes, so it lies on top of them.
            drawCursor(canvasRenderer);
        } catch (Exception e) {
            Logger.errorThrowable("class_EeBPrqSDEQDmuhAlCznqGWWFoNuKce", e);
        }
        canvas.restoreToCount(save);
    }

    @Override
    public void onMeasure(int i, int i2) {
        System.currentTimeMillis();
        // The tree is laid out first so that its measured size is current when it is read below.
        layoutFormula(this.formulaView);
        DefaultPaintFactory paintFactory = this.layoutRenderer.getPaintFactory();
        int mode = View.MeasureSpec.getMode(i);
        int size = View.MeasureSpec.getSize(i);
        int mode2 = View.MeasureSpec.getMode(i2);
        int size2 = View.MeasureSpec.getSize(i2);
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();
        // The content is at least one space wide and one paint line high, so an empty display
        // still takes up room.
        int contentWidth = (int) paintFactory.getTemplate().measureText(" ");
        int contentHeight = paintFactory.getHeight();
        Box formulaView = this.formulaView;
        if (formulaView != null) {
            contentWidth = Math.max(formulaView.getMeasuredWidth(), contentWidth);
        }
        Box formulaView2 = this.formulaView;
        if (formulaView2 != null) {
            contentHeight = Math.max(formulaView2.getMeasuredHeight(), contentHeight);
        }
        // Unless the width mode is 1073741824, the width becomes content plus padding, capped at
        // the offered size when the mode is Integer.MIN_VALUE. Example: content 500, padding 20
        // and an offered 400 under Integer.MIN_VALUE give 400.
        if (mode != 1073741824) {
            int i3 = contentWidth + paddingLeft + paddingRight;
            if (mode == Integer.MIN_VALUE) {
                size = Math.min(i3, size);
            } else {
                size = i3;
            }
        }
        // Height follows the same rule, using content height and vertical padding.
        if (mode2 != 1073741824) {
            int i4 = contentHeight + paddingTop + paddingBottom;
            if (mode2 == Integer.MIN_VALUE) {
                size2 = Math.min(i4, size2);
            } else {
                size2 = i4;
            }
        }
        setMeasuredDimension(size, size2);
        System.currentTimeMillis();
    }

    @Override
    public void setBase(Radix radix) {
        // Each number token gets the new display radix, and then the expression is shown again so
        // that new boxes are built with it.
        for (MathNode node : getExpression()) {
            if (node instanceof NumberToken) {
                ((NumberToken) node).setDisplayRadix(radix.getRadix());
            }
        }
        showExpression(new Cell(getExpression()));
    }

    @Override
    public void setEnableGestureDetector(boolean z) {
    }

    /**
     * Stores the tree and lays it out, but requests neither a new layout nor a redraw;
     * setExpression2 does both afterwards.
     */
    public void setFormula(FormulaView formulaView) {
        this.formulaView = formulaView;
        layoutFormula(formulaView);
    }

    // Marks every token whose id matches one of the given results.
    @Override
    public void setResults(MathNode[] mathNodeArr) {
        // A null array still refreshes the display. Matching is by id, so the tokens marked are
        // the ones in this view's own expression; marks are only set to true here and never
        // cleared.
        if (mathNodeArr != null) {
            for (MathNode mathNode : mathNodeArr) {
                for (MathNode token : this.expression) {
                    if (token.getId() == mathNode.getId()) {
                        token.setError(true);
                    }
                }
            }
        }
        invalidateDisplay();
    }

    @Override
    public void setScrollView(ScrollController scrollController) {
    }

    @Override
    public void setTextSize(float f) {
        // Box sizes depend on the text size and typeface, so both setters lay the formula out
        // again after the super call.
        super.setTextSize(f);
        relayoutFormula();
    }

    @Override
    public void setTypeface(Typeface typeface) {
        super.setTypeface(typeface);
        relayoutFormula();
    }

    @Override
    public void setZoomEnable(boolean z) {
    }

    @Override
    public void setExpression2(Cell cell, EnumSet<DisplayFlag> enumSet, Map<String, Cell> map) {
        try {
            // The cell is stored first; the boxes below are built from getExpression afterwards.
            setExpression(cell);
            // Variables default to an empty map, so null is never handed to the renderer.
            if (map == null) {
                map = new HashMap<>();
            }
            this.layoutRenderer.setVariables(map);
            // The display's own number format settings go with the context, before the boxes are
            // built.
            this.layoutRenderer.setSettings(this.resources);
            // The flags decide how the expression becomes boxes. The container runs the offset,
            // layout and paint steps before setFormula measures and places it.
            ArrayList<Box> boxes = ListBoxFactory.build(this.layoutRenderer, getExpression(), enumSet);
            ContainerBox containerBox = new ContainerBox(this.layoutRenderer, boxes);
            containerBox.setStartOffset(0);
            containerBox.prepareLayout();
            containerBox.initPaint();
            setFormula(containerBox);
            // With a cursor enabled, blinking is restarted and a scroll to the cursor is flagged
            // for a later draw.
            if (isCursorEnabled()) {
                stopCursorBlink();
                scheduleCursorBlink();
                setNeedsScrollToCursor();
            }
            requestLayout();
            invalidate();
        } catch (Exception e) {
            Logger.errorWithThrowable("class_EeBPrqSDEQDmuhAlCznqGWWFoNuKce", "display: ", e);
            ErrorReporter.report(e);
            UiHelper.showToastRes(getContext(), R.string.unexpected_error, 1);
        }
    }

    @Override
    public String toString() {
        FormulaView formulaView = this.formulaView;
        if (formulaView != null) {
            return formulaView.toString();
        }
        return super.toString();
    }

    @Override
    public void showExpression(Cell cell) {
        // Builds with the default display flags and no variables.
        setExpression2(cell, ListBoxFactory.DEFAULT_FLAGS, null);
    }
}
