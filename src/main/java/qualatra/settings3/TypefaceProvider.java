package qualatra.settings3;

import android.graphics.Typeface;

import qualatra.builder.DisplayFlag;

/**
 * Package-private, so only types in this package can extend it.
 */
interface TypefaceProvider {
    boolean isBold();

    DisplayFlag getColorScheme();

    Typeface getTypeface();

    String getTitle();

    void setTitle(String title);

    String getCaption();

    int getLevel();

    boolean isFocused();

    void setIconRes(int ico);

    boolean isTitleShown();
}
