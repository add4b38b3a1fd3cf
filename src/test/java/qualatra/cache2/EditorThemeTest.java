package qualatra.cache2;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import qualatra.theme.EditorTheme;

/**
 * An editor theme shipped with the app (a VS Code colour theme) loaded with its colours. Choosing one on the theme
 * screen is ProgrammingScreensTest's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditorThemeTest {

    @Test
    public void themeLoadsWithItsColours() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        EditorTheme monokai = ThemeLoader.loadTheme(context, "monokai.json");
        assertEquals("Monokai", monokai.getName());
        assertEquals(0xFF272822, monokai.getBackgroundColor());
        assertEquals(0xFFF8F8F2, monokai.getTextColor());
        assertEquals(0xFF75715E, monokai.getCommentColor());
        assertEquals(0xFFF92672, monokai.getKeywordColor());
        assertEquals(0x80112233, ThemeLoader.parseColor("#11223380"));
    }
}
