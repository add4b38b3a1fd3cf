/*
 * Gives the program editor pinch zoom and theme colours, and declares the editing, case,
 * clipboard, navigation and state-saving operations that subclasses must supply. Every constructor
 * ends in initGestures, which reads the shared editor settings, builds the pinch detector and
 * applies the settings' theme. onTouchEvent passes each touch to that detector before the text
 * field's own handling. lineManager is built from this view during field initialisation, before
 * any constructor body runs.
 */
package com.soltavik.ide.editor.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

import qualatra.document.TextPosition;
import qualatra.prefs.Alignment;
import qualatra.theme.EditorTheme;

/**
 * Base of the program editor: a completing text field that takes the editor theme's colours, zooms its text by
 * pinching, and declares the editing actions that {@link EditActionSupportEditor} carries out.
 */
public abstract class GestureSupportEditor extends AppCompatMultiAutoCompleteTextView {
    /**
     * The pinch zoom clamps the text size to this range, in sp.
     */
    private static final float MIN_TEXT_SIZE_SP = 8f;
    private static final float MAX_TEXT_SIZE_SP = 40f;

    protected final LineManager lineManager = new LineManager(this);
    protected Alignment editorSettings;
    private EditorTheme editorTheme;
    private ScaleGestureDetector scaleDetector;

    public GestureSupportEditor(Context context) {
        super(context);
        initGestures(context);
    }

    public GestureSupportEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        initGestures(context);
    }

    public GestureSupportEditor(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initGestures(context);
    }

    /**
     * setTheme reads editorSettings, so the settings must be loaded before the theme is applied.
     */
    private void initGestures(Context context) {
        editorSettings = Alignment.getInstance(context);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float density = getResources().getDisplayMetrics().scaledDensity;
                // getTextSize is in pixels, so dividing by scaledDensity gives sp before scaling:
                // 20sp pinched by 1.5 gives 30sp, and a factor of 3 gives 60sp, which is clamped
                // to 40sp.
                float size = getTextSize() / density * detector.getScaleFactor();
                setTextSize(TypedValue.COMPLEX_UNIT_SP, Math.max(MIN_TEXT_SIZE_SP, Math.min(MAX_TEXT_SIZE_SP, size)));
                return true;
            }
        });
        setTheme(editorSettings.getTheme());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event so it can follow a pinch from its first touch; while a
        // pinch is in progress the event is consumed and the text field does not handle it too.
        scaleDetector.onTouchEvent(event);
        if (scaleDetector.isInProgress()) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    public EditorTheme getEditorTheme() {
        return editorTheme;
    }

    /**
     * Applies the theme's colours; text already shown is set again so its highlighting follows the theme.
     */
    public void setTheme(EditorTheme theme) {
        this.editorTheme = theme;
        setBackgroundColor(theme.getBackgroundColor());
        setTextColor(theme.getTextColor());
        // toString drops any spans the text holds, so the text is set back as plain characters; an
        // empty field is left as it is.
        if (length() > 0) {
            setText(getText().toString());
        }
    }

    public abstract void saveState();

    public abstract void restoreState();

    public abstract void saveStateTo(SharedPreferences preferences);

    public abstract void loadStateFrom(SharedPreferences preferences);

    public abstract void enableStateSaving();

    public abstract void resetState();

    public abstract void convertToUpperCase();

    public abstract void convertToLowerCase();

    public abstract void duplicateSelection();

    public abstract TextPosition getPosition(int lineIndex, int lineOffset);

    public abstract void gotoLine(int lineIndex);

    public abstract void insert(CharSequence text);

    public abstract boolean cut();

    public abstract boolean copy();

    public abstract boolean paste();

    public abstract void setReadOnly(boolean readOnly);
}
