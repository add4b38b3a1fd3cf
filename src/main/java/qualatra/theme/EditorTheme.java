/*
 * Holds the colours the program editor draws with, each a mutable field with a default, so a theme
 * that sets nothing still shows black text on white with the listed syntax colours. Equality and
 * hash code depend on the key alone: two themes with the same key but different colours are equal,
 * and a set or map keeps only one of them. toString returns the display name, so any widget that
 * shows an object through its string shows the theme's name.
 */
package qualatra.theme;

import android.graphics.Color;

/**
 * Colours of the program editor: background, text, the panel around a console cell and the syntax colours.
 * Themes are VS Code colour themes (assets themes/vscode, read by cache2.ThemeLoader); the key is the theme's file
 * name, the name its "name". Two themes are equal when their keys are.
 */
public class EditorTheme {
    /**
     * Key of the built-in theme; every new instance starts with it, so it equals any other theme
     * still holding this key.
     */
    public static final String DEFAULT_KEY = "default";

    /**
     * One coloured area of the editor.
     */
    public static class Style {
        /**
         * An ARGB colour int, as the Color constants and the 0xFF... literals below are.
         */
        private final int color;

        public Style(int color) {
            this.color = color;
        }

        public int getColor() {
            return color;
        }
    }

    private String key = DEFAULT_KEY;
    private String name = "Default";
    /**
     * Defaults are ARGB with alpha 0xFF, so every default is opaque; for example, 0xFFEEEEEE is an
     * opaque light grey.
     */
    private int backgroundColor = Color.WHITE;
    private int textColor = Color.BLACK;
    private Style panelStyle = new Style(0xFFEEEEEE);
    private int commentColor = 0xFF008000;
    private int stringColor = 0xFFA31515;
    private int numberColor = 0xFF098658;
    private int keywordColor = 0xFF0000FF;
    private int functionColor = 0xFF795E26;

    public String getKey() {
        return key;
    }

    /**
     * The key must not be null, because equals and hashCode call methods on it; changing the key
     * of a theme already stored in a hash set or used as a map key also changes its hash, so that
     * lookup no longer finds it.
     */
    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public Style getPanelStyle() {
        return panelStyle;
    }

    public void setPanelStyle(Style panelStyle) {
        this.panelStyle = panelStyle;
    }

    public int getCommentColor() {
        return commentColor;
    }

    public void setCommentColor(int commentColor) {
        this.commentColor = commentColor;
    }

    public int getStringColor() {
        return stringColor;
    }

    public void setStringColor(int stringColor) {
        this.stringColor = stringColor;
    }

    public int getNumberColor() {
        return numberColor;
    }

    public void setNumberColor(int numberColor) {
        this.numberColor = numberColor;
    }

    public int getKeywordColor() {
        return keywordColor;
    }

    public void setKeywordColor(int keywordColor) {
        this.keywordColor = keywordColor;
    }

    public int getFunctionColor() {
        return functionColor;
    }

    public void setFunctionColor(int functionColor) {
        this.functionColor = functionColor;
    }

    @Override
    public boolean equals(Object o) {
        // Compares keys only, so the name, the colours and the panel style play no part.
        return o instanceof EditorTheme && key.equals(((EditorTheme) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
