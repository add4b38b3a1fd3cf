/*
 * Opens the theme chooser from a blank host through MenuActionHandler, moves to its last theme
 * page, applies it, and checks that the screen finishes with 31201 and that the theme's name is
 * saved. A settings screen started afterwards must resolve the same window background as the
 * chosen style itself, which shows the saved theme is applied to new screens. A second test checks
 * where locked themes begin.
 */
package advanced.scientific.calculator.calc991.plus.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.settings.PreferencesActivity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Looper;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import qualatra.navigation.MenuActionHandler;
import qualatra.theme.ThemeHelper;
import qualatra.theme.ThemeOption;
import qualatra.theme.ThemePagerAdapter;

/**
 * Choosing the app theme: the theme screen the menu opens (request 1003) stores the theme shown and every screen
 * opened afterwards is styled with it.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {

    /**
     * Resolves the theme's window background with references followed, to compare two themes by
     * one value.
     */
    private static int windowBackground(Resources.Theme theme) {
        TypedValue value = new TypedValue();
        theme.resolveAttribute(android.R.attr.windowBackground, value, true);
        // A drawable background gives a nonzero resourceId, which is returned; a plain colour
        // literal leaves resourceId 0, so the colour in data is returned instead.
        return value.resourceId != 0 ? value.resourceId : value.data;
    }

    @Test
    public void chosenThemeStylesTheNextScreens() {
        Context app = RuntimeEnvironment.getApplication();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MenuActionHandler.openThemeChooser(host);
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(1003, started.requestCode);

        ThemeActivity screen = Robolectric.buildActivity(ThemeActivity.class, started.intent).setup().get();
        assertEquals("Change theme", screen.getTitle().toString());
        ViewPager pager = screen.findViewById(R.id.theme_pager);
        ThemePagerAdapter adapter = (ThemePagerAdapter) pager.getAdapter();
        assertTrue(adapter.getCount() >= 1);
        // Moves to the last page; with a single theme that is page 0.
        pager.setCurrentItem(adapter.getCount() - 1);
        // The idle lets the page change settle before the current item is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The theme object for the page actually shown is what the apply button is expected to
        // save.
        ThemeOption shown = adapter.getTheme(pager.getCurrentItem());

        // Apply finishes the screen with 31201 and saves the shown theme's name.
        screen.findViewById(R.id.theme_apply).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(31201, shadowOf(screen).getResultCode());
        assertEquals(shown.getName(), ThemeHelper.getSavedThemeName(app));

        // setClass changes the target of the same intent object, so the settings screen gets the
        // extras the theme screen had.
        PreferencesActivity next = Robolectric.buildActivity(PreferencesActivity.class,
                started.intent.setClass(app, PreferencesActivity.class)).setup().get();
        // Both sides go through windowBackground, so a drawable id is compared with a drawable id,
        // or a colour with a colour.
        assertEquals(windowBackground(new ContextThemeWrapper(app, shown.getStyleRes()).getTheme()), windowBackground(next.getTheme()));
    }

    @Test
    public void onlyTheFirstFourThemesAreFreeWithoutATrial() {
        Context app = RuntimeEnvironment.getApplication();
        // Index 3 is free and index 4 is locked, so indexes 0 to 3, four themes, are free.
        assertFalse(ThemeHelper.isThemeLocked(3, app));
        assertTrue(ThemeHelper.isThemeLocked(4, app));
    }
}
