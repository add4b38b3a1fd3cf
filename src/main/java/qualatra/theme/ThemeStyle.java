/*
 * Lists the selectable themes as enum constants, each pairing a style resource with a display name
 * and a light flag that defaults to false. PreviewLayoutListener uses a ThemeOption's getName
 * value both as the preview title and in the cache file path theme_images/<name>.png. Renaming a
 * constant's display name therefore leaves its old cached image unused, and two themes with the
 * same name would share one cached image.
 */
package qualatra.theme;

import advanced.scientific.calculator.calc991.plus.R;

/**
 * Six constants pass true for light: White, Light Gray, Turquoise White, White Blue, Colorful and
 * Modern; the rest use the two-argument constructor.
 */
public enum ThemeStyle implements ThemeOption {
    ThemeSolidBlack(R.style.ThemeSolidBlack, "Black"),
    ThemeSolidWhite(R.style.ThemeSolidWhite, "White", true),

    ThemeShadesOfGrey(R.style.ThemeShadesOfGrey, "Shade of grey"),

    ThemeAmoled(R.style.ThemeAmoled, "Amoled"),
    ThemeAnalog(R.style.ThemeAnalog, "Analog"),
    ThemeBlackWithBlue(R.style.ThemeBlackWithBlue, "Black Blue"),
    ThemeBlackWithGold(R.style.ThemeBlackWithGold, "Black Gold"),
    ThemeBlackWithGray(R.style.ThemeBlackWithGray, "Black Gray"),
    ThemeBluishBlackWithWhite(R.style.ThemeBluishBlackWithWhite, "Bluish Black White"),
    ThemeBluishGrayWithGreen(R.style.ThemeBluishGrayWithGreen, "Bluish Black Green"),

    ThemeLightGray(R.style.ThemeLightGray, "Light Gray", true),

    ThemeNeonBlue(R.style.ThemeNeonBlue, "Neon Blue"),
    ThemeNeonGreen(R.style.ThemeNeonGreen, "Neon Green"),
    ThemeNeonOrange(R.style.ThemeNeonOrange, "Neon Orange"),
    ThemeOrange(R.style.ThemeOrange, "Orange"),
    ThemePinkRed(R.style.ThemePinkRed, "Pink Red"),
    ThemeTronBlue(R.style.ThemeTronBlue, "Tron Blue"),

    ThemeTurquoiseWithWhite(R.style.ThemeTurquoiseWithWhite, "Turquoise White", true),

    ThemeWhiteWithBlue(R.style.ThemeWhiteWithBlue, "White Blue", true),

    ThemeColorful(R.style.ThemeColorful, "Colorful", true),

    ThemeGradientGreen(R.style.ThemeGradientGreen, "Gradient Green"),
    ThemeGradientRed(R.style.ThemeGradientRed, "Gradient Red"),
    ThemeGradientPurple(R.style.ThemeGradientPurple, "Gradient Purple"),
    ThemeGradientMagenta(R.style.ThemeGradientMagenta, "Gradient Magenta"),
    ThemeGradientBlue(R.style.ThemeGradientBlue, "Gradient Blue"),
    ThemeGradientGreenBlack(R.style.ThemeGradientGreenBlack, "Gradient GreenBlack"),
    ThemeTavern(R.style.ThemeTavern, "Tavern"),
    ThemeBusiness(R.style.ThemeBusiness, "Business"),
    ThemeRetro(R.style.ThemeRetro, "Retro"),
    ThemeModern(R.style.ThemeModern, "Modern", true);

    private final int styleRes;
    private final String displayName;
    private final boolean light;

    /**
     * Delegates with light set to false, so a theme counts as dark unless its constant says
     * otherwise.
     */
    ThemeStyle(int styleRes, String displayName) {
        this(styleRes, displayName, false);
    }

    ThemeStyle(int styleRes, String displayName, boolean light) {
        this.styleRes = styleRes;
        this.displayName = displayName;
        this.light = light;
    }

    /**
     * The flag is fixed at construction, so a theme's lightness cannot change at runtime.
     */
    @Override
    public boolean isLight() {
        return light;
    }

    @Override
    public int getStyleRes() {
        return styleRes;
    }

    /**
     * The returned string also becomes part of a cache file name, so it has to be usable in a file
     * path.
     */
    @Override
    public String getName() {
        return displayName;
    }
}
