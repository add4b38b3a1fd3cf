package qualatra.label;

/**
 * The texts a calculator key shows: its own face (value) and the labels printed above it for the
 * SHIFT (primary) and ALPHA (secondary) presses. Each value may be a String, a CharSequence, a
 * string or drawable resource id, a Drawable, a Bitmap or a Cell; the key views decide how to show
 * it.
 */
public class ButtonLabel {
    private final Object value;
    private final Object primaryValue;
    private final Object secondaryValue;
    /**
     * Label views with neither a primary nor a secondary value are hidden while this is set.
     */
    private boolean hidden = true;
    /**
     * Height of an image label relative to the text height.
     */
    private float sizeRatio = 1f;

    public ButtonLabel(Object value) {
        this(value, null, null);
    }

    public ButtonLabel(Object value, Object primaryValue) {
        this(value, primaryValue, null);
    }

    public ButtonLabel(Object value, Object primaryValue, Object secondaryValue) {
        this.value = value;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }

    public Object getValue() {
        return value;
    }

    public Object getPrimaryValue() {
        return primaryValue;
    }

    public Object getSecondaryValue() {
        return secondaryValue;
    }

    public boolean isHidden() {
        return hidden;
    }

    /**
     * With false, the label views of a key without SHIFT/ALPHA values keep their visibility.
     */
    public ButtonLabel withFlag(boolean hidden) {
        this.hidden = hidden;
        return this;
    }

    public float getSizeRatio() {
        return sizeRatio;
    }

    public ButtonLabel withScale(float sizeRatio) {
        this.sizeRatio = sizeRatio;
        return this;
    }
}
