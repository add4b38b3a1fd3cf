/*
 * Robolectric tests for the font screen that MenuActionHandler.openFontChooser starts for a result
 * from a plain FragmentActivity host, checking what CalculatorSettings holds afterwards.
 * openFontScreen takes the intent the host started, builds
 * ytivitcAtnoF_ccwRgYxrpveVCBDUSaLteGgzxTo_CZ from it and drains the main looper so the list rows
 * exist. row then finds a row by the text in its name view. One test selects monospace and expects
 * the screen to finish with result code 31201 and the stored font to change. The other presses
 * Download on a premium row and expects the screen to stay open with the stored font unchanged.
 */
package advanced.scientific.calculator.calc991.plus.font;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import advanced.scientific.calculator.calc991.plus.R;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import qualatra.navigation.MenuActionHandler;
import qualatra.settings3.CalculatorSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Choosing the display font on the font screen the menu opens (request 1004).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class FontActivityTest {
    /**
     * Robolectric's application context, used to read CalculatorSettings after the screen has
     * acted.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    private ytivitcAtnoF_ccwRgYxrpveVCBDUSaLteGgzxTo_CZ openFontScreen() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MenuActionHandler.openFontChooser(host);
        // getNextStartedActivityForResult yields null if the chooser started nothing, so the next
        // line would then fail on null instead of on the request code.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(1004, started.requestCode);
        ytivitcAtnoF_ccwRgYxrpveVCBDUSaLteGgzxTo_CZ screen = Robolectric.buildActivity(ytivitcAtnoF_ccwRgYxrpveVCBDUSaLteGgzxTo_CZ.class, started.intent).setup().get();
        // Draining the main looper runs posted work, so the RecyclerView has bound its rows before
        // any test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Returns the first attached child row whose name TextView equals name exactly, or null when
     * none matches. Only rows laid out as children are searched, so a font scrolled out of the
     * list counts as absent.
     */
    private static View row(Activity screen, String name) {
        RecyclerView list = screen.findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.vreqqnuuewvikgaftfnbv_vngj_bfj)).getText().toString())) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void pickedFontBecomesTheDisplayFont() {
        ytivitcAtnoF_ccwRgYxrpveVCBDUSaLteGgzxTo_CZ screen = openFontScreen();
        assertEquals("Select font", screen.getTitle().toString());
        List<String> names = new ArrayList<>();
        RecyclerView list = screen.findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh);
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.vreqqnuuewvikgaftfnbv_vngj_bfj)).getText().toString());
        }
        // The system monospace font, the bundled fonts, then the premium fonts.
        assertEquals("monospace", names.get(0));
        assertTrue(names.toString(), names.contains("DejaVuSansMono"));
        // Before any choice the stored name carries the .ttf extension, while the list row shows
        // the same font without it.
        assertEquals("DejaVuSansMono.ttf", CalculatorSettings.from(app).getFontName());

        Button select = row(screen, "monospace").findViewById(R.id.xwvcdsticinymruiqcmwwzotywbtwh);
        assertEquals("Select", select.getText().toString());
        select.performClick();

        assertTrue(screen.isFinishing());
        assertEquals(31201, shadowOf(screen).getResultCode());
        assertEquals("monospace", CalculatorSettings.from(app).getFontName());
        // assertSame requires the platform's shared Typeface.MONOSPACE instance, not just an equal
        // typeface.
        assertSame(Typeface.MONOSPACE, CalculatorSettings.from(app).getTypeface());
    }

    @Test
    public void premiumFontIsDownloadedBeforeUse() {
        ytivitcAtnoF_ccwRgYxrpveVCBDUSaLteGgzxTo_CZ screen = openFontScreen();
        View premium = row(screen, "DejaVuSerif");
        assertNotNull(premium);
        Button download = premium.findViewById(R.id.xwvcdsticinymruiqcmwwzotywbtwh);
        assertEquals("Download", download.getText().toString());

        download.performClick();
        // The button text changes at once on click, and the row's progress view is shown while the
        // download runs.
        assertEquals("Downloading", download.getText().toString());
        assertEquals(View.VISIBLE, premium.findViewById(R.id.okxgsfonubhrcusngobhplikqszfhf).getVisibility());
        // Nothing is selected while the font is not on the device.
        assertFalse(screen.isFinishing());
        assertEquals("DejaVuSansMono.ttf", CalculatorSettings.from(app).getFontName());
    }
}
