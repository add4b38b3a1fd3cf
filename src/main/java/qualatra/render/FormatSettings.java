/*
 * Holds mutable display settings for a named element: radix, digit and precision counts, top and
 * bottom margins, prefix, visibility, an enabled flag, and a title and subtitle. Defaults are
 * decimal radix, precision 3, 4 digits, margins of 4, visible, disabled and an empty prefix.
 * Setters store values without range checks; only setName filters its input.
 */
package qualatra.render;

import qualatra.bitops.Radix;

public class FormatSettings {

    private String name;
    private String prefix = "";
    private boolean enabled = false;
    private int precision = 3;
    private int digits = 4;
    private int marginTop = 4;
    private int marginBottom = 4;
    private boolean visible = true;
    private Radix format = Radix.DECIMAL;
    private String header = "";
    private String footer = "";
    private String title;
    private String subtitle;

    /**
     * Title and subtitle get no default and may be null.
     */
    public FormatSettings(String name, String title, String subtitle) {
        this.name = name;
        this.title = title;
        this.subtitle = subtitle;
    }

    private AbstractMethodError createError() {
        return null;
    }

    public IncompatibleClassChangeError getError() {
        return null;
    }

    public Radix getFormat() {
        return format;
    }

    public int getDigits() {
        return digits;
    }

    public int getPrecision() {
        return precision;
    }

    public String getName() {
        return name;
    }

    public String getPrefix() {
        return prefix;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setFormat(Radix radix) {
        format = radix;
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }

    public void setName(String name) {
        // An empty name is ignored and the previous name is kept; a null name throws a
        // NullPointerException from isEmpty.
        if (name.isEmpty()) return;
        this.name = name;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
