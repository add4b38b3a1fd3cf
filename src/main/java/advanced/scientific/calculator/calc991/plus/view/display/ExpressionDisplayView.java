/*
 * An abstract Android view that holds an editable math expression in a shared Cell, plus a cursor
 * index into it, and leaves the actual drawing of that expression to subclasses through
 * drawContent. Construction runs initAttributes, which reads the styled attributes, builds four
 * paints and hands them to a MathContext2 renderer; onFinishInflate then parses any initial
 * expression string. Each cursor move clears the temporary cursor, stops the blink, moves or
 * clamps the index, reschedules the blink and posts a redraw. Blinking is driven by a
 * Handler-posted CursorBlinkTask that reposts itself. setExpression copies into the shared Cell
 * under its lock and notifies change listeners, while setCursorIndex notifies the single cursor
 * listener.
 */
package advanced.scientific.calculator.calc991.plus.view.display;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import qualatra.attrs.AttrIds;
import qualatra.canvas.GraphicsFactory;
import qualatra.canvas.PaintWrapper;
import qualatra.canvas.TextPaintWrapper;
import qualatra.canvas.TypefaceWrapper;
import qualatra.calc.settings.Cell;
import qualatra.graphics.ColorHelper;
import qualatra.debug.ExpressionTester;
import qualatra.editor4.Cursor2;
import qualatra.editor4.DisplayView;
import qualatra.editor4.ExpressionChangeListener;
import qualatra.editor4.ExpressionListener;
import qualatra.editor4.SelectionListener;
import qualatra.expression2.AstToExpressionDebugger;
import qualatra.expression2.BracketTokenUtil;
import qualatra.expression2.ExpressionConverter;
import qualatra.graphics.Graphics;
import qualatra.token.TokenType;
import qualatra.latex2.ExpressionLatexDebugger;
import qualatra.launcher.PackageChecker;
import androidx.appcompat.widget.PopupMenu;
import qualatra.popup.MenuPopup;
import qualatra.render.MathContext2;
import qualatra.settings3.CalculatorSettings;
import qualatra.settings3.CalculatorView;
import qualatra.settings3.DefaultSettings;
import qualatra.trial.TrialChecker;
import qualatra.ui.MenuItemClickHandler;
import qualatra.ui.VisibilityListener;
import qualatra.util2.Logger;
import qualatra.util2.UiHelper;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ExpressionDisplayView extends View implements DisplayView {
    public final Path path = new Path();
    /**
     * Set in initAttributes only when both gradient colors differ from 0xFFFFFFFF; onLayout reads
     * it to rebuild the gradient at the view's full height.
     */
    public final AtomicBoolean shaderEnabled = new AtomicBoolean(false);
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the view, so blink
     * tasks run on that thread.
     */
    public final Handler handler = new Handler();
    public final Cursor2 cursor = new Cursor2();
    public final Cell expression = new Cell();
    /**
     * A HashSet, so adding the same listener twice registers it once.
     */
    public final Set<ExpressionChangeListener> listeners = new HashSet<>();
    /**
     * One shared instance, so removeCallbacks(blinkTask) cancels every pending post of it.
     */
    public final Runnable blinkTask = new CursorBlinkTask(this);
    public float textSize;
    public TextPaint textPaint;
    public TextPaint altTextPaint;
    public Paint strokePaint;
    public TextPaint strokeTextPaint;
    public Paint selectionPaint;
    public MathContext2 layoutRenderer;
    public SelectionListener contextMenuDelegate;
    /**
     * Dropped by every cursor move, by setCursorIndex and by clearDisplay, so it never outlives a
     * change of position or content.
     */
    public Cursor2 tempCursor;
    public CalculatorView resources;
    public int defaultInt = 0;
    public int initialMode = 1;
    public int initialState = 2;
    public String initialExpression;
    /**
     * This field, displayMode and autoScroll change only when their attribute is present, and
     * otherwise keep these defaults.
     */
    public int alignment = 0;
    public int displayMode = 0;
    public boolean autoScroll = false;
    public int textColor = -1;
    public int highlightColor = -65536;
    /**
     * This field and the next default to -1, which equals the 0xFFFFFFFF value that initAttributes
     * treats as "no gradient color given".
     */
    public int gradientStartColor = -1;
    public int gradientEndColor = -1;
    public ExpressionListener cursorListener;
    /**
     * Valid range is 0 to expression.size(); the value is the slot before the token of that index,
     * and size means after the last token.
     */
    public int cursorIndex = 0;
    public VisibilityListener visibilityListener;
    public MenuOptions menuOptions = new MenuOptions();
    public boolean enabled = true;

    // Installs the shared graphics factory.
    static {
        // Runs once, when the class is initialized, so it is in place before any constructor here
        // runs.
        Graphics.factory = new GraphicsFactory();
    }

    /**
     * Every constructor defers to initAttributes; this one passes null attrs, so only defaults and
     * theme values apply.
     */
    public ExpressionDisplayView(Context context) {
        super(context);
        initAttributes(context, null);
    }
    public ExpressionDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }
    public ExpressionDisplayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }
    /**
     * A null string is skipped. A parse failure is only logged, and setExpression(Cell) is then never
     * called.
     */
    private void setExpression(String initialExpression1) {
        if (initialExpression1 != null) {
            try {
                setExpression(ExpressionConverter.parseString(initialExpression1));
            } catch (Exception ignored) {
                Logger.debug("class_EeBPrqSDEQDmuhAlCznqGWWFoNuKce", "setExpression error: " + ignored.getMessage());
            }
        }
    }
    @Override
    public void clearDisplay() {
        clearTempCursor();
    }
    @Override
    public boolean isCursorEnabled() {
        return cursor.isBlinking();
    }
    @Override
    public void onCursorRight() {
        clearTempCursor();
        getCursor().setBlinking(true);
        stopCursorBlink();
        if (cursorIndex < expression.size()) {
            setCursorIndex(cursorIndex + 1);
            adjustCursorIndex(true);
        } else if (cursorIndex == expression.size()) {
            setCursorIndex(0);
            adjustCursorIndex(false);
        }
        scheduleCursorBlink();
        postInvalidate();
    }
    /**
     * First clamps into 0..size, so -2 becomes 0 and 9 with size 4 becomes 4. Index 0 is always
     * accepted. Forward, it steps up until isCursorSlot holds. At index 4 (size 4) a non-slot
     * moves it to 5, the loop stops because 5-1 is not below 4, and the cap pulls it back to 4.
     * Backward, it steps down until a slot is found or 0 is reached.
     */
    public void adjustCursorIndex(boolean forward) {
        setCursorIndex(Math.min(expression.size(), Math.max(cursorIndex, 0)));
        if (expression.isEmpty()) {
            setCursorIndex(0);
        } else if (getCursorIndex() != 0) {
            if (forward) {
                while (getCursorIndex() - 1 < expression.size() && !isCursorSlot(getCursorIndex())) {
                    setCursorIndex(getCursorIndex() + 1);
                }
                if (getCursorIndex() > expression.size()) {
                    setCursorIndex(expression.size());
                }
            } else {
                while (getCursorIndex() > 0 && !isCursorSlot(getCursorIndex())) {
                    setCursorIndex(cursorIndex - 1);
                }
                if (getCursorIndex() < 0) {
                    setCursorIndex(0);
                }
            }
        }
    }
    /**
     * The seams between a template's boxes hold no cursor: right after a box's close, or right
     * before a box's open (between the boxes of a fraction or log_a(b)).
     */
    private boolean isCursorSlot(int index) {
        // Reads the token at index-1, so index must be at least 1; both loops in adjustCursorIndex
        // only call it with index above 0.
        return expression.get(index - 1).isCanPutCursorAfter() && expression.get(index - 1).getType() != TokenType.B_TERM_CLOSE
                && (index >= expression.size() || expression.get(index).getType() != TokenType.B_TERM_OPEN);
    }
    public final void clearTempCursor() {
        tempCursor = null;
    }
    /**
     * Called by onDraw after the selection rectangle, so subclass content is drawn on top of it.
     */
    public abstract void drawContent(Canvas canvas);
    /**
     * Unwraps wrapper chains recursively until it finds a FragmentActivity. A context that is
     * neither an activity nor a wrapper ends the search with null, so callers must handle null.
     * Themed wrappers take the second branch only because the first one excludes them; both
     * branches unwrap the same way.
     */
    public final FragmentActivity findFragmentActivity(Context context) {
        FragmentActivity activity = null;
        if (context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
        } else if (context instanceof android.content.ContextWrapper && !(context instanceof ContextThemeWrapper)) {
            android.content.ContextWrapper wrapper = (android.content.ContextWrapper) context;
            Context baseContext = wrapper.getBaseContext();
            if (baseContext instanceof FragmentActivity) {
                activity = (FragmentActivity) baseContext;
            } else {
                activity = findFragmentActivity(baseContext);
            }
        } else if (context instanceof ContextThemeWrapper) {
            ContextThemeWrapper wrapper = (ContextThemeWrapper) context;
            Context baseContext = wrapper.getBaseContext();
            if (baseContext instanceof FragmentActivity) {
                activity = (FragmentActivity) baseContext;
            } else {
                activity = findFragmentActivity(baseContext);
            }
        }
        return activity;
    }
    public final void initAttributes(Context context, AttributeSet attrs) {
        // In the layout preview the real settings are unavailable, so DefaultSettings is used and
        // the expression checks and debuggers are switched on.
        if (isInEditMode()) {
            resources = new DefaultSettings();
            ExpressionTester.disableChecks();
            AstToExpressionDebugger.enable();
            ExpressionLatexDebugger.enable();
        } else {
            resources = CalculatorSettings.from(context);
        }
        // Values are read by index within AttrIds.EXPRESSION_DISPLAY; every read must happen
        // before the recycle below.
        TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.EXPRESSION_DISPLAY);
        int accentColor = UiHelper.getThemeColor(context);
        int defaultTextColor = a.getColor(1, 0xFF000000);
        highlightColor = a.getColor(12, accentColor);
        float shadowRadius = a.getFloat(7, 0);
        float shadowDx = a.getFloat(5, 0);
        float shadowDy = a.getFloat(6, 0);
        int shadowColor = a.getColor(4, 0);
        textColor = a.getColor(3, defaultTextColor);
        gradientStartColor = a.getColor(18, 0xFFFFFFFF);
        gradientEndColor = a.getColor(17, 0xFFFFFFFF);
        // The gradient is enabled only when both colors were set to something other than the
        // 0xFFFFFFFF default.
        if (gradientStartColor != 0xFFFFFFFF && gradientEndColor != 0xFFFFFFFF) {
            shaderEnabled.set(true);
        }
        int selectorColor = a.getColor(10, accentColor);
        // When the attribute is absent, the text size comes from resources.getDisplayFontSize().
        float textSize = a.getDimension(2, resources.getDisplayFontSize());
        Typeface typeface = resources.getTypeface();
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTypeface(typeface);
        // Copies textPaint's anti-alias and typeface, then overrides only the color.
        altTextPaint = new TextPaint(textPaint);
        altTextPaint.setColor(highlightColor);
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(textColor);
        // textPaint's stroke width was never set, so this copies the Paint default.
        strokePaint.setStrokeWidth(textPaint.getStrokeWidth());
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setTypeface(typeface);
        // Inherits the stroke style, round caps and joins from strokePaint, then takes the
        // selector color.
        strokeTextPaint = new TextPaint(strokePaint);
        strokeTextPaint.setColor(selectorColor);
        strokeTextPaint.setStrokeWidth(textPaint.getStrokeWidth());
        selectionPaint = new Paint();
        // The selector color with alpha 30; onDraw fills the padded area with it while the view is
        // selected.
        selectionPaint.setColor(ColorHelper.withAlpha(selectorColor, 30));
        // Older hardware-accelerated Android versions do not render shadow layers on non-text
        // drawing, so the view is moved to a software layer before shadows go on all four paints.
        if (shadowColor != 0) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
            strokeTextPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
            strokePaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
            altTextPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        }
        if (shaderEnabled.get()) {
            // Spans only the paint's own text size for now, since setTextSize below feeds the
            // renderer and not textPaint; onLayout replaces this gradient with one spanning the
            // view height.
            Shader shader = new LinearGradient(0, 0, 0, textPaint.getTextSize(), gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP);
            // layoutRenderer is still null here, so setShader applies the shader to the paints but
            // skips clearing the paint factory.
            setShader(shader);
        }
        if (a.hasValue(16)) {
            displayMode = a.getInteger(16, defaultInt);
        }
        if (a.hasValue(19)) {
            alignment = a.getInteger(19, defaultInt);
        }
        if (a.hasValue(14)) {
            autoScroll = a.getBoolean(14, false);
        }
        // The renderer receives resolveColor as its callback, which converts values with dpToPx in
        // this view's context.
        layoutRenderer = new MathContext2(this::resolveColor);
        // The order is text, alternate text, stroke, then stroke text; the renderer draws with
        // these wrapped paints.
        layoutRenderer.getPaintFactory().setPaints(new TextPaintWrapper(textPaint), new TextPaintWrapper(altTextPaint), new PaintWrapper(strokePaint), new TextPaintWrapper(strokeTextPaint));
        // Must come after the renderer is created, because setTextSize dereferences
        // layoutRenderer.
        setTextSize(textSize);
        boolean isCursorEnabled = a.getBoolean(11, true);
        cursor.setBlinking(isCursorEnabled);
        initialExpression = a.getString(13);
        boolean hasInsertButton = a.getBoolean(8, true);
        boolean primary = a.getBoolean(9, false);
        // Both the View enabled state and the enabled field change only when the attribute is
        // present.
        if (a.hasValue(0)) {
            boolean enabled1 = a.getBoolean(0, true);
            setEnabled(enabled1);
            enabled = enabled1;
        }
        a.recycle();
        menuOptions.setInsertable(hasInsertButton);
        menuOptions.setPrimary(primary);
        // Without this, a View with no background may skip onDraw, and drawContent would never
        // run.
        setWillNotDraw(false);
        // Gives the layout preview a sample expression to render.
        if (isInEditMode() && initialExpression == null) {
            initialExpression = "1+3+Sqrt(3)+1/2+ISurd(3,2)";
        }
    }
    @Override
    public void removeExpressionChangeListener(ExpressionChangeListener listener) {
        listeners.remove(listener);
    }
    public boolean isDisplayEnabled() {
        return enabled;
    }
    public final int resolveColor(int colorDp) {
        return UiHelper.dpToPx(getContext(), colorDp);
    }
    /**
     * Returns silently unless this is a FormulaDisplayView inside a reachable FragmentActivity.
     * Items are then shown, hidden or disabled from menuOptions, the delegate, whether the
     * expression is empty, the trial and the build type.
     */
    public void showPopupMenu() throws Exception {
        if (!(this instanceof FormulaDisplayView)) {
            return;
        }
        FragmentActivity activity = findFragmentActivity(getContext());
        if (activity == null) {
            return;
        }
        // This PopupMenu only supplies the Menu and its inflater; the menu is shown through
        // MenuPopup below.
        PopupMenu builderHelper = new PopupMenu(activity, this);
        Menu menu = builderHelper.getMenu();
        builderHelper.getMenuInflater().inflate(R.menu.formula_context_menu, menu);
        menu.findItem(R.id.action_select_functions).setVisible(menuOptions.isPrimary() && contextMenuDelegate != null);
        menu.findItem(R.id.action_advanced_select).setVisible(menuOptions.isSecondary() && contextMenuDelegate != null);
        // On an expired trial both insert items stay listed but disabled, and the symbol item gets
        // a " [Pro]" title suffix. A non-insertable or empty display loses the wrap and embed
        // items instead.
        if (menuOptions.isInsertable() && !expression.isEmpty()) {
            if (!TrialChecker.isTrialValid(getContext())) {
                menu.findItem(R.id.action_insert_expression).setEnabled(false);
                MenuItem insertSymbol = menu.findItem(R.id.action_insert_symbol);
                insertSymbol.setTitle(insertSymbol.getTitle() + " [Pro]");
                insertSymbol.setEnabled(false);
            }
        } else {
            menu.findItem(R.id.action_wrap_fn).setVisible(false);
            menu.findItem(R.id.action_wrap_enclose).setVisible(false);
            menu.findItem(R.id.action_wrap_abs).setVisible(false);
            menu.findItem(R.id.action_embed_sub_output).setVisible(false);
            menu.findItem(R.id.action_embed_sub_selection).setVisible(false);
        }
        if (menuOptions.isInsertable()) {
            // Sets visibility only, so an item disabled above for the trial can still be shown,
            // greyed out.
            menu.findItem(R.id.action_insert_expression).setVisible(!expression.isEmpty() && PackageChecker.isStandardBuild(getContext()));
        } else {
            menu.findItem(R.id.action_insert_expression).setVisible(false);
        }
        menu.findItem(R.id.action_insert_symbol).setVisible(getContextMenuDelegate() != null && getExpression().isNotEmpty());
        menu.findItem(R.id.action_copy).setEnabled(expression.isNotEmpty());
        menu.findItem(R.id.action_copy).setVisible(expression.isNotEmpty());
        MenuPopup popupMenu = new MenuPopup(activity, menu);
        popupMenu.setCheckable(true);
        popupMenu.setOnMenuItemClick(new MenuItemClickHandler((FormulaDisplayView) this));
        popupMenu.showAsDropDown(this);
    }
    /**
     * Clears any pending post first, so at most one blink task is queued. Posts only while
     * blinking and while the blinking cursor setting is on.
     */
    public void scheduleCursorBlink() {
        handler.removeCallbacks(blinkTask);
        if (cursor.isBlinking() && resources.isBlinkCursor()) {
            handler.postDelayed(blinkTask, cursor.getBlinkInterval());
        }
    }
    @Override
    public void onCursorUp() {
        clearTempCursor();
        getCursor().setBlinking(true);
        stopCursorBlink();
        if (!expression.isEmpty()) {
            int close = BracketTokenUtil.findCloseBracketBefore(expression, cursorIndex - 1);
            if (close >= 0) {
                setCursorIndex(close);
                scheduleCursorBlink();
                postInvalidate();
                return;
            }
        }
        onCursorLeft();
    }
    public void stopCursorBlink() {
        // Cancels the pending toggle and, while blinking is on, forces the cursor visible so it
        // stays solid during a move until the next scheduled toggle.
        handler.removeCallbacks(blinkTask);
        if (cursor.isBlinking()) {
            cursor.setVisible(true);
        }
    }
    @Override
    public void addExpressionChangeListener(ExpressionChangeListener listener) {
        listeners.add(listener);
    }
    public SelectionListener getContextMenuDelegate() {
        return contextMenuDelegate;
    }
    public MenuOptions getContextMenuOptions() {
        return menuOptions;
    }
    @Override
    public Cursor2 getCursor() {
        return cursor;
    }
    @Override
    public int getCursorIndex() {
        return cursorIndex;
    }
    @Override
    public Cell getDisplayingExpression() {
        return getExpression();
    }
    /**
     * Returns the live Cell, not a copy; a caller's changes to it change what is displayed without
     * notifying listeners.
     */
    public final Cell getExpression() {
        return expression;
    }
    public float getTextSize() {
        return textSize;
    }
    @Override
    public void onCursorLeft() {
        clearTempCursor();
        getCursor().setBlinking(true);
        stopCursorBlink();
        if (cursorIndex > 0) {
            setCursorIndex(cursorIndex - 1);
            adjustCursorIndex(false);
        } else {
            setCursorIndex(expression.size());
            adjustCursorIndex(false);
        }
        scheduleCursorBlink();
        postInvalidate();
    }
    @Override
    public void onCursorShown() {
    // default hook
    }
    @Override
    public void onCursorHidden() {
    // default hook
    }
    @Override
    public void onDetachedFromWindow() {
        try {
            handler.removeCallbacks(blinkTask);
            handler.removeCallbacksAndMessages(null);
        } catch (Exception ignored) {
            Logger.debug("class_EeBPrqSDEQDmuhAlCznqGWWFoNuKce", ignored.getMessage());
        }
        super.onDetachedFromWindow();
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isSelected()) {
            canvas.drawRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom(), selectionPaint);
        }
        drawContent(canvas);
    }
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Parsing waits until inflation finishes, so subclass constructors have run before
        // the expression is set.
        if (initialExpression != null) {
            setExpression(initialExpression);
        }
    }
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            if (shaderEnabled.get()) {
                setShader(new LinearGradient(0, 0, 0, getHeight(), gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP));
            }
        }
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    @Override
    public void refresh() {
        invalidate();
    }
    @Override
    public void onCursorDown() {
        clearTempCursor();
        getCursor().setBlinking(true);
        stopCursorBlink();
        if (!expression.isEmpty()) {
            int openBracket = BracketTokenUtil.findOpenBracket(expression, cursorIndex);
            if (openBracket >= 0) {
                setCursorIndex(openBracket + 1);
                scheduleCursorBlink();
                postInvalidate();
                return;
            }
        }
        onCursorRight();
    }
    public void setContextMenuDelegate(SelectionListener delegate) {
        contextMenuDelegate = delegate;
    }
    @Override
    public void setCursorEnable(boolean enable) {
        if (enable == cursor.isBlinking()) {
            return;
        }
        handler.removeCallbacks(blinkTask);
        cursor.setBlinking(enable);
        clearTempCursor();
        if (!enable) {
            cursor.setVisible(false);
            invalidate();
        } else {
            cursor.setVisible(false);
            stopCursorBlink();
            scheduleCursorBlink();
            invalidate();
        }
    }
    @Override
    public void setCursorIndex(int index) {
        int oldValue = cursorIndex;
        if (cursorIndex != index) {
            setNeedsScrollToCursor();
        }
        clearTempCursor();
        cursorIndex = index;
        if (cursorListener != null && oldValue != index) {
            cursorListener.onCursorChanged(this, oldValue, index, getExpression());
        }
    }
    /**
     * Clears the temporary cursor and copies the new tokens in while holding the shared Cell's
     * lock. cursorIndex is left unchanged. Listeners are notified outside the lock with the live
     * Cell. Because they are iterated from a HashSet, a listener must not add or remove listeners
     * inside its callback.
     */
    public void setExpression(Cell newExpression) {
        synchronized (expression) {
            clearDisplay();
            expression.setAll(newExpression);
        }
        for (ExpressionChangeListener listener : listeners) {
            listener.onExpressionChanged(this, expression);
        }
    }
    @Override
    public void setNeedsScrollToCursor() {
    // default hook
    }
    @Override
    public void setOnCursorChangeListener(ExpressionListener listener) {
        this.cursorListener = listener;
    }
    public void setOnVisibilityChangedListener(VisibilityListener listener) {
        visibilityListener = listener;
    }
    public void setShader(Shader shader) {
        // Does nothing until initAttributes has created the paints. It then applies the shader to
        // all four paints and calls clear on the renderer's paint factory when one exists.
        if (textPaint != null) {
            textPaint.setShader(shader);
            strokeTextPaint.setShader(shader);
            strokePaint.setShader(shader);
            altTextPaint.setShader(shader);
            if (layoutRenderer != null && layoutRenderer.getPaintFactory() != null) {
                layoutRenderer.getPaintFactory().clear();
            }
        }
    }
    @Override
    public void setTextSize(float size) {
        textSize = size;
        layoutRenderer.setFontSize((int) size);
    }
    @Override
    public void setTypeface(Typeface tf) {
        // Goes to the renderer's paint factory, not directly to the four paints built in
        // initAttributes.
        layoutRenderer.getPaintFactory().attach(new TypefaceWrapper(tf));
    }
    @Override
    public void setVisibility(int visibility) {
        // Compared before the super call, so the listener fires only on a real change, and then
        // with the new value.
        boolean changed = (visibility != getVisibility());
        super.setVisibility(visibility);
        if (changed) {
            if (visibilityListener != null) {
                visibilityListener.onVisibilityChanged(visibility);
            }
        }
    }
    /**
     * Holds the view weakly, so a queued task does not keep a detached view alive. Once posted, it
     * toggles the cursor, reposts itself after one blink interval and redraws, and keeps doing so
     * until removeCallbacks cancels it.
     */
    public static class CursorBlinkTask implements Runnable {
        public WeakReference<ExpressionDisplayView> viewRef;
        public CursorBlinkTask(ExpressionDisplayView view) {
            viewRef = new WeakReference<>(view);
        }
        @Override
        public void run() {
            ExpressionDisplayView view = viewRef.get();
            if (view == null) {
                return;
            }
            view.cursor.toggleVisible();
            view.handler.postDelayed(this, view.cursor.getBlinkInterval());
            view.invalidate();
        }
    }
    /**
     * Flags read by showPopupMenu: primary shows function selection, secondary shows advanced
     * selection, and insertable governs the insert and wrap items. initAttributes sets insertable
     * and primary from attributes that default to true and false.
     */
    public static class MenuOptions {
        public boolean primary = false;
        public boolean secondary = false;
        public boolean tertiary = false;
        public boolean insertable = true;
        public boolean isTertiary() {
            return tertiary;
        }
        public boolean isInsertable() {
            return insertable;
        }
        public boolean isSecondary() {
            return secondary;
        }
        public boolean isPrimary() {
            return primary;
        }
        public void setTertiary(boolean tertiary) {
            this.tertiary = tertiary;
        }
        public void setInsertable(boolean insertable) {
            this.insertable = insertable;
        }
        public void setSecondary(boolean secondary) {
            this.secondary = secondary;
        }
        public void setPrimary(boolean primary) {
            this.primary = primary;
        }
    }
}
