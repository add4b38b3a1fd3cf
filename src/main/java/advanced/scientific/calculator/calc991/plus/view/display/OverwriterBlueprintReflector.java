/*
 * Abstract Android view that holds one math expression and a text cursor, builds its paints and
 * layout engine from XML attributes, and leaves drawing of the expression to subclasses through
 * drawContent. Construction reads styled attributes into four paints, which may get a shadow and a
 * vertical gradient, and hands them to the layout engine; onFinishInflate then parses any initial
 * expression text. Cursor moves share one flow: clear the pending cursor, enable and steady the
 * cursor, change cursorIndex through setCursorIndex so the change listener fires, snap to a cursor
 * stop, then restart blinking and redraw. Blinking is a self-reposting runnable on the view's
 * handler, and a new expression is passed into the single owned MathExpression before the
 * registered listeners are told. An options menu is built only when the instance is a
 * ParameterGradient.
 */
package advanced.scientific.calculator.calc991.plus.view.display;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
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

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import quaritia.attrs.Styleable;
import quaritia.callback.ContextMenuHandler;
import quaritia.callback.VisibilityListener;
import quaritia.editor.ContextMenuDelegate;
import quaritia.editor.CursorChangeListener;
import quaritia.editor.EditorView;
import quaritia.editor.ExpressionChangeListener;
import quaritia.editor.TextCursor;
import quaritia.expression.MathExpression;
import quaritia.menu.AnchoredPopupMenu;
import quaritia.render.RenderSettings;
import quaritia.settings.DisplaySettings;
import quaritia.settings.PreviewDisplaySettings;
import quaritia.style.StyleResolver;
import quaritia.style.TypefaceStyle;
import quaritia.util.AppLog;
import quaritia.util.ThemeUtils;

/**
 * Subclasses supply drawContent, which onDraw calls after the optional selection fill.
 */
public abstract class OverwriterBlueprintReflector extends View implements EditorView {
    // Installs the shared style resolver used when rendering expressions.
    static {
        // Runs once when the class loads, before any constructor, so every instance reads the same
        // resolver from RenderSettings.
        RenderSettings.styleResolver = new StyleResolver();
    }

    public final Path path = new Path();
    /**
     * Set to true only in initFromAttributes; onLayout checks it to rebuild the gradient for the
     * new height.
     */
    public final AtomicBoolean gradientEnabled = new AtomicBoolean(false);
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the view; blinkTask runs there.
     */
    public final Handler handler = new Handler();
    /**
     * Keeps the float given to setTextSize, while the layout engine receives it truncated to an
     * int: 23.7 is stored here but 23 is passed on.
     */
    public float textSize;
    public final TextCursor cursor = new TextCursor();
    public TextCursor pendingCursor;

    public DisplaySettings styleProvider;
    public final MathExpression expression = new MathExpression();
    public quaritia.layout.LayoutEngine layoutEngine;
    /**
     * A HashSet, so adding the same listener twice registers it once, and the order in which
     * setExpression notifies listeners is not fixed.
     */
    public final Set<ExpressionChangeListener> cursorListeners = new HashSet<>();
    public CursorChangeListener cursorChangeListener;
    public ContextMenuDelegate contextMenuDelegate;
    /**
     * A single instance per view; scheduleBlink removes it before reposting and run only reposts
     * after it has fired, so at most one blink is queued.
     */
    public final Runnable blinkTask = new CursorBlinkTask(this);

    public TextPaint mainPaint;
    public Paint strokePaint;
    public TextPaint accentPaint;
    public TextPaint highlightPaint;
    public Paint selectionPaint;
    public int defaultInteger = 0;
    public int stepOne = 1;
    public int stepTwo = 2;
    /**
     * Both stay 0 unless the matching attribute is present, and then defaultInteger is the
     * fallback.
     */
    public int rowCount = 0;
    public int columnCount = 0;
    public boolean autoScroll = false;
    public int textColor = Color.WHITE;
    public int highlightColor = Color.RED;
    public int gradientStartColor = Color.WHITE;
    public int gradientEndColor = Color.WHITE;
    /**
     * Cursor position between elements, from 0 to expression.size(); seekCursor treats element
     * index - 1 as the one left of the cursor. Writes go through setCursorIndex so the change
     * listener fires.
     */
    public int cursorIndex = 0;
    public ContextMenuOptions contextMenuOptions = new ContextMenuOptions();

    public String initialExpression;

    /**
     * Follows the enabled state only when attribute 0 is supplied; otherwise it stays true
     * whatever isEnabled returns.
     */
    public boolean interactive = true;
    public VisibilityListener visibilityListener;

    /**
     * Each constructor calls initFromAttributes right after super, so paints, styleProvider and
     * layoutEngine exist before any other method runs.
     */
    public OverwriterBlueprintReflector(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(context, attrs);
    }

    public OverwriterBlueprintReflector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(context, attrs);
    }

    public OverwriterBlueprintReflector(Context context) {
        super(context);
        // With no attribute set, values come from the theme or from the fallbacks given in
        // initFromAttributes.
        initFromAttributes(context, null);
    }

    /**
     * Moves one position right, then snaps forward to a cursor stop; at the end it wraps to 0.
     * Example: size 3, index 3 goes to 0, and seekCursor(false) leaves 0 alone because index 0 is
     * never adjusted. The cursor is forced on and held visible during the move, and blinking
     * restarts after it.
     */
    @Override
    public void moveRightStep() {
        clearPendingCursor();
        getCursor().setEnabled(true);
        stopBlink();
        if (cursorIndex < expression.size()) {
            setCursorIndex(cursorIndex + 1);
            seekCursor(true);
        } else if (cursorIndex == expression.size()) {
            setCursorIndex(0);
            seekCursor(false);
        }
        scheduleBlink();
        postInvalidate();
    }

    @Override
    public boolean isCursorEnabled() {
        return cursor.isEnabled();
    }

    @Override
    public void addCursorListener(ExpressionChangeListener listener) {
        cursorListeners.add(listener);
    }

    @Override
    public void resetState() {
        clearPendingCursor();
    }

    public abstract void drawContent(Canvas canvas);

    // Clamps the cursor index and moves it to the nearest position that accepts the cursor.
    public void seekCursor(boolean fromLeftToRight) {
        // Clamps first, so a stale index such as 7 on a 4-element expression becomes 4 before any
        // element is read.
        setCursorIndex(Math.min(expression.size(), Math.max(cursorIndex, 0)));
        if (expression.isEmpty()) {
            setCursorIndex(0);
        } else if (getCursorIndex() != 0) {
            if (fromLeftToRight) {
                // Walks right while the element left of the cursor is not a stop. Example: only
                // element 3 of 5 is a stop, index 2 goes to 3, then 4, and stops there. The loop
                // ends at the latest at size + 1, when index - 1 equals size, and the next check
                // pulls it back to size.
                while (getCursorIndex() - 1 < expression.size() && !expression.get(getCursorIndex() - 1).isCursorStop()) {
                    setCursorIndex(getCursorIndex() + 1);
                }
                if (getCursorIndex() > expression.size()) {
                    setCursorIndex(expression.size());
                }
            } else {
                // Walks left until the element before the cursor is a stop or index 0 is reached;
                // 0 is accepted even without a stop.
                while (getCursorIndex() > 0 && !expression.get(getCursorIndex() - 1).isCursorStop()) {
                    setCursorIndex(cursorIndex - 1);
                }
                if (getCursorIndex() < 0) {
                    setCursorIndex(0);
                }
            }
        }
    }

    public final void clearPendingCursor() {
        pendingCursor = null;
    }

    /**
     * Unwraps ThemedContextWrapper and ContextThemeWrapper layers recursively until a
     * FragmentActivity appears; any other context type, such as the application context, ends the
     * search with null, and showOptionsMenu then returns without showing anything.
     */
    public final FragmentActivity findActivity(Context context) {
        if (context instanceof FragmentActivity) {
            return (FragmentActivity) context;
        } else if (context instanceof quaritia.context.ThemedContextWrapper) {
            Context base = ((quaritia.context.ThemedContextWrapper) context).getBaseContext();
            return base instanceof FragmentActivity ? (FragmentActivity) base : findActivity(base);
        } else if (context instanceof ContextThemeWrapper) {
            Context base = ((ContextThemeWrapper) context).getBaseContext();
            return base instanceof FragmentActivity ? (FragmentActivity) base : findActivity(base);
        }
        return null;
    }

    /**
     * Passes cursorIndex - 1 to CursorNavigator.previousStop and uses a non-negative answer
     * directly as the new index, without seekCursor. An empty expression or a negative answer
     * falls back to moveLeftStep, which repeats the cursor setup and may wrap to the end.
     */
    @Override
    public void jumpLeft() {
        clearPendingCursor();
        getCursor().setEnabled(true);
        stopBlink();
        if (!expression.isEmpty()) {
            int i = quaritia.parser.CursorNavigator.previousStop(expression, cursorIndex - 1);
            if (i >= 0) {
                setCursorIndex(i);
                scheduleBlink();
                postInvalidate();
                return;
            }
        }
        moveLeftStep();
    }

    /**
     * Order matters: the paints are built before the shader and shadow are applied, the layout
     * engine is created after them and receives the four styles, and setTextSize needs that engine
     * to exist.
     */
    public final void initFromAttributes(Context context, AttributeSet attrs) {
        // In the layout editor preview settings stand in for the stored ones, and the function,
        // parser and operator registries are initialised here, ahead of the parse that
        // onFinishInflate performs.
        if (isInEditMode()) {
            styleProvider = new PreviewDisplaySettings();
            quaritia.functions.FunctionRegistry.init();
            quaritia.parser.ParserSetup.init();
            quaritia.operators.OperatorRegistry.init();
        } else {
            styleProvider = quaritia.settings.SettingsManager.getDisplaySettings(context);
        }
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.ExpressionView);
        // The theme accent is the fallback for both the highlight and the accent colour; the
        // colour read at index 1 serves only as the fallback for textColor.
        int defaultAccent = ThemeUtils.getAccentColor(context);
        int defaultMain = a.getColor(1, Color.BLACK);
        highlightColor = a.getColor(12, defaultAccent);
        float blurRadius = a.getFloat(7, 0.0F);
        float dx = a.getFloat(5, 0.0F);
        float dy = a.getFloat(6, 0.0F);
        int shadowColor = a.getColor(4, Color.TRANSPARENT);
        textColor = a.getColor(3, defaultMain);
        gradientStartColor = a.getColor(18, Color.WHITE);
        gradientEndColor = a.getColor(17, Color.WHITE);
        // Both colours must differ from white: start red with end white leaves the gradient off,
        // and a colour chosen as exactly white also disables it.
        if (gradientStartColor != Color.WHITE && gradientEndColor != Color.WHITE) {
            gradientEnabled.set(true);
        }
        int accentColor = a.getColor(10, defaultAccent);
        // Without the attribute, the default text size comes from styleProvider.
        float baseTextSize = a.getDimension(2, styleProvider.getDefaultTextSize());
        Typeface typeface = styleProvider.getTypeface();
        mainPaint = new TextPaint();
        mainPaint.setAntiAlias(true);
        mainPaint.setColor(textColor);
        mainPaint.setTypeface(typeface);
        // Copy-constructed from mainPaint, so it keeps antialiasing and typeface and only the
        // colour differs.
        highlightPaint = new TextPaint(mainPaint);
        highlightPaint.setColor(highlightColor);
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(textColor);
        strokePaint.setStrokeWidth(mainPaint.getStrokeWidth());
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setTypeface(typeface);
        // Built from strokePaint, so it inherits the stroke style, round caps and joins, then
        // takes the accent colour.
        accentPaint = new TextPaint(strokePaint);
        accentPaint.setColor(accentColor);
        accentPaint.setStrokeWidth(mainPaint.getStrokeWidth());
        selectionPaint = new Paint();
        selectionPaint.setColor(quaritia.graphics.ColorHelper.setAlpha(accentColor, 30));
        // A shadow is applied only for a non-transparent colour, and then to all four paints
        // alike; the view uses a software layer first because hardware rendering on older Android
        // versions draws shadow layers only for text.
        if (shadowColor != Color.TRANSPARENT) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            mainPaint.setShadowLayer(blurRadius, dx, dy, shadowColor);
            accentPaint.setShadowLayer(blurRadius, dx, dy, shadowColor);
            strokePaint.setShadowLayer(blurRadius, dx, dy, shadowColor);
            highlightPaint.setShadowLayer(blurRadius, dx, dy, shadowColor);
        }
        if (gradientEnabled.get()) {
            // This first gradient spans only the text size in pixels from y = 0; onLayout replaces
            // it with one spanning the view height once the bounds are known.
            Shader gradientShader = new LinearGradient(0, 0, 0, mainPaint.getTextSize(), gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP);
            setShader(gradientShader);
        }
        if (a.hasValue(16)) {
            columnCount = a.getInteger(16, defaultInteger);
        }
        if (a.hasValue(19)) {
            rowCount = a.getInteger(19, defaultInteger);
        }
        if (a.hasValue(14)) {
            autoScroll = a.getBoolean(14, false);
        }
        // resolveColor goes in as a callback, so the engine resolves colours through the view's
        // current context.
        layoutEngine = new quaritia.layout.LayoutEngine(this::resolveColor);
        // The styles are added as main, highlight, stroke, accent; setShader rebuilds them in the
        // same order.
        layoutEngine.getStyles().addAll(new quaritia.style.TextPaintStyle(mainPaint), new quaritia.style.TextPaintStyle(highlightPaint), new quaritia.style.PaintStyle(strokePaint), new quaritia.style.TextPaintStyle(accentPaint));
        // Must follow the engine's creation, since setTextSize writes to layoutEngine.
        setTextSize(baseTextSize);
        boolean cursorEnabled = a.getBoolean(11, true);
        cursor.setEnabled(cursorEnabled);
        initialExpression = a.getString(13);
        boolean gridEnabled = a.getBoolean(8, true);
        boolean delegateEnabled = a.getBoolean(9, false);
        if (a.hasValue(0)) {
            boolean isInteractive = a.getBoolean(0, true);
            setEnabled(isInteractive);
            interactive = isInteractive;
        }
        // Recycled after the last read; the values needed later were copied into locals first.
        a.recycle();
        contextMenuOptions.setGridEnabled(gridEnabled);
        contextMenuOptions.setDelegateEnabled(delegateEnabled);
        setWillNotDraw(false);
        // The sample text is used only in the layout editor and only when no expression attribute
        // was given.
        if (isInEditMode() && initialExpression == null) {
            initialExpression = "1+3+Sqrt(3)+1/2+ISurd(3,2)";
        }
    }

    public boolean isInteractive() {
        return interactive;
    }

    public final int resolveColor(int color) {
        return ThemeUtils.resolveColor(getContext(), color);
    }

    /**
     * The selection fill covers the area inside the padding and is drawn before drawContent, so
     * the expression appears on top of it.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isSelected()) {
            canvas.drawRect(
                    getPaddingLeft(),
                    getPaddingTop(),
                    getWidth() - getPaddingRight(),
                    getHeight() - getPaddingBottom(),
                    selectionPaint);
        }
        drawContent(canvas);
    }

    /**
     * Runs after XML inflation, so a view created in code never parses initialExpression here; a
     * parse failure is logged and nothing is shown.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        if (initialExpression != null) {
            setExpression(initialExpression);
        }
    }

    /**
     * Rebuilds the gradient only when the bounds changed, stretching it to the current height: a
     * 120 px tall view gets a gradient from y 0 to 120 instead of the text-size span set at
     * construction.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed && gradientEnabled.get()) {
            Shader gradientShader = new LinearGradient(0, 0, 0, getHeight(), gradientStartColor, gradientEndColor, Shader.TileMode.CLAMP);
            setShader(gradientShader);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * A fresh menu is inflated on each call, so changes such as the [Pro] title suffix never pile
     * up. Only ParameterGradient instances get a menu, and a context without a reachable
     * FragmentActivity shows nothing.
     */
    public void showOptionsMenu() throws Exception {
        if (!(this instanceof ParameterGradient)) return;
        FragmentActivity activity = findActivity(getContext());
        if (activity == null) return;
        AnchoredPopupMenu compatMenu = new AnchoredPopupMenu(activity, this);
        Menu menu = compatMenu.getMenu();
        compatMenu.getMenuInflater().inflate(R.menu.consolidator_compiler_panel_access_caret_collector_permission, menu);
        MenuItem menuItem = menu.findItem(R.id.bean_trigger_notifier_engager_locator);
        // Delegate and pro items need both their option flag and a non-null delegate to be
        // visible.
        menuItem.setVisible(contextMenuOptions.isDelegateEnabled() && contextMenuDelegate != null);
        MenuItem menuItem2 = menu.findItem(R.id.differentiator_limiter_achiever);
        menuItem2.setVisible(contextMenuOptions.isProEnabled() && contextMenuDelegate != null);
        // With the grid option off or an empty expression, five items are hidden; the premium
        // check runs only when neither holds.
        if (!contextMenuOptions.isGridEnabled() || expression.isEmpty()) {
            MenuItem item1 = menu.findItem(R.id.formatter_repressor_recycler_gradient);
            item1.setVisible(false);
            MenuItem item2 = menu.findItem(R.id.freezer_inverter_global_threshold);
            item2.setVisible(false);
            MenuItem item3 = menu.findItem(R.id.queue_answer_bitmap_rewriter_adjuster);
            item3.setVisible(false);
            MenuItem item4 = menu.findItem(R.id.context_ruler_commutator_detail);
            item4.setVisible(false);
            MenuItem item5 = menu.findItem(R.id.queue_fetcher_evaluator_constant);
            item5.setVisible(false);
        } else if (!quaritia.premium.PremiumStatus.isActive(getContext())) {
            menu.findItem(R.id.grid_iterator_shielder_language).setEnabled(false);
            MenuItem item = menu.findItem(R.id.survey_evaporator_transmitter_calculator);
            item.setTitle(item.getTitle() + " [Pro]");
            item.setEnabled(false);
        }
        // Whatever the branches above did, the grid item is visible only with the grid option on,
        // a non-empty expression and a supported feature.
        if (contextMenuOptions.isGridEnabled()) {
            MenuItem gridView = menu.findItem(R.id.grid_iterator_shielder_language);
            gridView.setVisible(
                    !expression.isEmpty()
                            && quaritia.features.FeatureAvailability.isSupported(getContext()));
        } else {
            MenuItem gridView = menu.findItem(R.id.grid_iterator_shielder_language);
            gridView.setVisible(false);
        }
        // These last rules decide visibility regardless of the branches above: the survey item
        // needs a delegate and a valid expression, and the verifier item is enabled and visible
        // only for a valid expression.
        MenuItem plotOn = menu.findItem(R.id.survey_evaporator_transmitter_calculator);
        plotOn.setVisible(getContextMenuDelegate() != null
                && getExpression().isValid());
        MenuItem plotContour = menu.findItem(R.id.verifier_aligner_tagger_configuration);
        plotContour.setEnabled(expression.isValid());
        MenuItem menuItem5 = menu.findItem(R.id.verifier_aligner_tagger_configuration);
        menuItem5.setVisible(expression.isValid());
        // The menu is shown as a dropdown with icons, and ContextMenuHandler gets the view cast to
        // ParameterGradient, which the check at the top guarantees.
        quaritia.popup.ContextMenuPopup popupMenu = new quaritia.popup.ContextMenuPopup(activity, menu);
        popupMenu.setShowIcons(true);
        ParameterGradient gradientView = (ParameterGradient) this;
        popupMenu.setMenuItemHandler(new ContextMenuHandler(gradientView));
        popupMenu.showAsDropDown(this);
    }

    /**
     * Removes any queued blink before posting, so only one is queued; nothing is posted when the
     * cursor is disabled or blinking is off in the display settings, and the cursor keeps its
     * current visibility.
     */
    public void scheduleBlink() {
        handler.removeCallbacks(blinkTask);
        if (cursor.isEnabled() && styleProvider.isCursorBlinkEnabled()) {
            handler.postDelayed(blinkTask, cursor.getBlinkInterval());
        }
    }

    public ContextMenuDelegate getContextMenuDelegate() {
        return contextMenuDelegate;
    }

    public ContextMenuOptions getContextMenuOptions() {
        return contextMenuOptions;
    }

    @Override
    public TextCursor getCursor() {
        return cursor;
    }

    @Override
    public int getCursorIndex() {
        return cursorIndex;
    }

    @Override
    public MathExpression getDisplayingExpression() {
        return expression;
    }

    public final MathExpression getExpression() {
        return expression;
    }

    public float getTextSize() {
        return textSize;
    }

    /**
     * Cancels blinking and, for an enabled cursor, forces it visible, so the cursor stays steady
     * while it moves; callers pair it with scheduleBlink to restart.
     */
    public void stopBlink() {
        handler.removeCallbacks(blinkTask);
        if (cursor.isEnabled()) cursor.setVisible(true);
    }

    /**
     * Moves one position left and snaps back to a stop; at index 0 it wraps to the end. Example:
     * size 4, index 0 becomes 4, then seekCursor(false) walks left until the element before the
     * cursor is a stop.
     */
    @Override
    public void moveLeftStep() {
        clearPendingCursor();
        getCursor().setEnabled(true);
        stopBlink();
        if (cursorIndex > 0) {
            setCursorIndex(cursorIndex - 1);
            seekCursor(false);
        } else {
            setCursorIndex(expression.size());
            seekCursor(false);
        }
        scheduleBlink();
        postInvalidate();
    }

    @Override
    public void onInputStart() {

    }

    @Override
    public void onInputEnd() {

    }

    @Override
    public void removeCursorListener(ExpressionChangeListener listener) {
        cursorListeners.remove(listener);
    }

    /**
     * Clears every callback and message on the handler, not only blinkTask, so a detached view
     * stops blinking; failures are logged and super still runs.
     */
    @Override
    public void onDetachedFromWindow() {
        try {
            handler.removeCallbacks(blinkTask);
            handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
            AppLog.log("OverwriterBlueprintReflector", e.getMessage());
        }
        super.onDetachedFromWindow();
    }

    /**
     * Passes cursorIndex to CursorNavigator.nextStop and places the cursor one past the returned
     * position, so a result of 2 gives index 3. An empty expression or a negative result falls
     * back to moveRightStep, which wraps from the end to 0.
     */
    @Override
    public void jumpRight() {
        clearPendingCursor();
        getCursor().setEnabled(true);
        stopBlink();
        if (!expression.isEmpty()) {
            int i = quaritia.parser.CursorNavigator.nextStop(expression, cursorIndex);
            if (i >= 0) {
                setCursorIndex(i + 1);
                scheduleBlink();
                postInvalidate();
                return;
            }
        }
        moveRightStep();
    }

    @Override
    public void invalidateView() {
        invalidate();
    }

    public void setContextMenuDelegate(ContextMenuDelegate contextMenuDelegate) {
        this.contextMenuDelegate = contextMenuDelegate;
    }

    /**
     * Does nothing when the state is unchanged. When enabling, the cursor is hidden, then
     * stopBlink makes it visible because it is now enabled, so it appears at once and
     * scheduleBlink starts the cycle; when disabling, it stays hidden and no blink is queued.
     */
    @Override
    public void setCursorEnable(boolean enable) {
        if (enable == cursor.isEnabled()) return;
        handler.removeCallbacks(blinkTask);
        cursor.setEnabled(enable);
        clearPendingCursor();
        if (!enable) {
            cursor.setVisible(false);
            invalidate();
        } else {
            cursor.setVisible(false);
            stopBlink();
            scheduleBlink();
            invalidate();
        }
    }

    /**
     * Accepts any value without a range check; seekCursor does the clamping. The pending cursor is
     * cleared every time, but the scroll hook and listener fire only on a real change, and the
     * listener gets old and new index, such as 2 and 3 after one step right.
     */
    @Override
    public void setCursorIndex(int newIndex) {
        final int oldIndex = cursorIndex;
        if (oldIndex != newIndex) setNeedsScrollToCursor();
        clearPendingCursor();
        cursorIndex = newIndex;
        final CursorChangeListener callback = cursorChangeListener;
        if (callback != null && oldIndex != newIndex) {
            callback.onCursorChanged(this, oldIndex, newIndex, getExpression());
        }
    }

    /**
     * Empty here; setCursorIndex calls it on each real index change, so a subclass can override it
     * to react.
     */
    @Override
    public void setNeedsScrollToCursor() {

    }

    @Override
    public void setOnCursorChangeListener(CursorChangeListener cursorChangeListener) {
        this.cursorChangeListener = cursorChangeListener;
    }

    public void setOnVisibilityChangedListener(VisibilityListener listener) {
        this.visibilityListener = listener;
    }

    /**
     * Parses the text and passes the result to showExpression; a null string does nothing, and any
     * exception from parsing or showing is logged rather than thrown.
     */
    private void setExpression(String expr) {
        if (expr != null) {
            try {
                final MathExpression e = quaritia.parser.ExpressionParser.parse(expr);
                showExpression(e);
            } catch (Exception e) {
                AppLog.log(
                        "OverwriterBlueprintReflector",
                        "setExpression error: " + e.getMessage());
            }
        }
    }

    /**
     * The owned expression is final and never replaced; the incoming one is handed to its copyFrom
     * while holding its lock. Listeners are then called outside the lock with the owned instance,
     * and the cursor index is left as it was.
     */
    public void setExpression(MathExpression expression) {
        synchronized (this.expression) {
            resetState();
            this.expression.copyFrom(expression);
        }
        for (final ExpressionChangeListener listener : cursorListeners) {
            listener.onExpressionChanged(this, this.expression);
        }
    }

    /**
     * Does nothing until mainPaint exists; after that all four paints share the same shader
     * object, and a null shader removes the gradient from all of them.
     */
    public void setShader(Shader shader) {
        if (mainPaint != null) {
            mainPaint.setShader(shader);
            accentPaint.setShader(shader);
            strokePaint.setShader(shader);
            highlightPaint.setShader(shader);
            if (layoutEngine != null && layoutEngine.getStyles() != null) {
                // This also empties the layout engine's style list and then adds back the four
                // paint styles added during initialisation. During initialisation the engine does
                // not exist yet, so only the paints change there.
                layoutEngine.getStyles().clear();
                layoutEngine.getStyles().addAll(new quaritia.style.TextPaintStyle(mainPaint), new quaritia.style.TextPaintStyle(highlightPaint), new quaritia.style.PaintStyle(strokePaint), new quaritia.style.TextPaintStyle(accentPaint));
            }
        }
    }

    /**
     * Needs layoutEngine, so it works only after initFromAttributes has created it.
     */
    @Override
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        layoutEngine.setTextSize((int) textSize);
    }

    /**
     * Adds a style rather than replacing one; a later setShader clears the list and rebuilds only
     * the four paint styles, dropping this typeface style.
     */
    @Override
    public void setTypeface(Typeface typeface) {
        layoutEngine.getStyles().add(new TypefaceStyle(typeface));
    }

    @Override
    public void setVisibility(int visibility) {
        // Compared before super changes the value, so the listener hears only real changes, such
        // as VISIBLE to GONE, and not a repeated VISIBLE.
        final boolean visibilityChanged = visibility != getVisibility();
        super.setVisibility(visibility);
        if (visibilityChanged && visibilityListener != null) {
            visibilityListener.onVisibilityChanged(visibility);
        }
    }

    // Toggles the cursor periodically; holds the view weakly so it can be collected.
    public static class CursorBlinkTask implements Runnable {

        public WeakReference<OverwriterBlueprintReflector> weakv;

        public CursorBlinkTask(OverwriterBlueprintReflector v) {
            weakv = new WeakReference<>(v);
        }

        @Override
        public void run() {
            // Stops quietly once the view has been collected. Otherwise it flips visibility and
            // reposts itself with the cursor's interval, so blinking continues until a
            // removeCallbacks call cancels it.
            final OverwriterBlueprintReflector v = weakv.get();
            if (v == null) return;
            v.cursor.toggleVisible();
            v.handler.postDelayed(this, v.cursor.getBlinkInterval());
            v.invalidate();
        }
    }

    /**
     * Flags read by showOptionsMenu: grid and delegate are set from XML attributes during
     * initialisation, while pro and extra keep their false defaults unless set in code.
     */
    public static class ContextMenuOptions {

        public boolean showDelegateItem = false;
        public boolean showProItem = false;
        public boolean showExtraItem = false;
        public boolean showGridItem = true;

        public boolean isExtraEnabled() {
            return showExtraItem;
        }

        public boolean isGridEnabled() {
            return showGridItem;
        }

        public boolean isProEnabled() {
            return showProItem;
        }

        public boolean isDelegateEnabled() {
            return showDelegateItem;
        }

        public void setExtraEnabled(boolean showExtraItem) {
            this.showExtraItem = showExtraItem;
        }

        public void setGridEnabled(boolean showGridItem) {
            this.showGridItem = showGridItem;
        }

        public void setProEnabled(boolean showProItem) {
            this.showProItem = showProItem;
        }

        public void setDelegateEnabled(boolean showDelegateItem) {
            this.showDelegateItem = showDelegateItem;
        }
    }
}
