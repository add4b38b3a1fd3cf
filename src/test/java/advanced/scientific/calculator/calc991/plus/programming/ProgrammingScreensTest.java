package advanced.scientific.calculator.calc991.plus.programming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.programming.document.MarkdownDocumentActivity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import qualatra.billing.LicenseManager;
import qualatra.prefs.Alignment;

/**
 * The programming console and the editor theme screen, opened as the main screen's drawer and the console's menu
 * open them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ProgrammingScreensTest {

    @Test
    public void consoleShowsItsSampleAndOpensFunctionDocuments() throws Exception {
        Activity console = start(appIntent(ProgrammingActivity.class)); // MenuActionHandler.openProgramming
        TextView input = console.findViewById(R.id.ffqtqguszxawpaakcnrtykbszehmls);
        TextView output = console.findViewById(R.id.yitwqnkdszptdvyhorymkdeswnvbej);
        // First start: the factorial sample with its result. (Its cells get no presenter to run them while the
        // DecompileChecker anti-tamper check fails, which it always does here; ProgramRunTest runs the console's path.)
        assertTrue(input.getText().toString().startsWith("fac(n_) :="));
        assertEquals("3628800", output.getText().toString());
        click(((View) input.getParent()).findViewById(R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu)); // Clear
        assertEquals("", input.getText().toString());
        assertEquals("", output.getText().toString());

        // The Document page lists the function help; a row opens its page.
        click(findText(console.getWindow().getDecorView(), "Cos"));
        Intent page = shadowOf(console).getNextStartedActivity();
        assertEquals(MarkdownDocumentActivity.class.getName(), page.getComponent().getClassName());
        Activity document = start(page);
        assertEquals("Cos", document.getTitle().toString());
    }

    @Test
    public void pasteReplacesASelectionMadeLeftwards() {
        Activity console = start(appIntent(ProgrammingActivity.class));
        EditText input = console.findViewById(R.id.ffqtqguszxawpaakcnrtykbszehmls);
        input.setText("1+2+3");
        ((ClipboardManager) console.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", "9"));
        // A selection extended leftwards keeps its anchor, so its start lies after its end.
        input.setSelection(4, 1);
        assertTrue(input.onTextContextMenuItem(android.R.id.paste)); // the text menu's Paste
        assertEquals("193", input.getText().toString());
    }

    @Test
    public void editorThemeIsChosenOnlyWithALicence() {
        Activity console = start(appIntent(ProgrammingActivity.class));
        shadowOf(console).clickMenuItem(R.id.ccatjdj_nqystaycqznqhaamieyskj);
        Intent next = shadowOf(console).getNextStartedActivity();
        assertEquals(EditorThemeActivity.class.getName(), next.getComponent().getClassName());

        Activity themes = start(next);
        RecyclerView list = themes.findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh);
        View lightPlus = list.getChildAt(1);
        assertEquals("2. Light+", ((TextView) lightPlus.findViewById(R.id.vreqqnuuewvikgaftfnbv_vngj_bfj)).getText().toString());
        Alignment settings = Alignment.getInstance(themes);
        String before = settings.getTheme().getKey();

        // Unlicensed: the premium offer shows and the theme stays.
        click(lightPlus.findViewById(R.id.xwvcdsticinymruiqcmwwzotywbtwh));
        assertNotNull(ShadowDialog.getLatestDialog());
        assertEquals(before, settings.getTheme().getKey());

        // Licensed (the test's own grant): the theme is applied and reported back.
        LicenseManager.grantLicense(themes, true, false);
        click(lightPlus.findViewById(R.id.xwvcdsticinymruiqcmwwzotywbtwh));
        assertEquals("Selected", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(themes).getResultCode());
        assertEquals("Light+", settings.getTheme().getName());
    }

    private static Intent appIntent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("device_name", true);
    }

    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the view, or the nearest clickable view holding it (a list row). */
    private static void click(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
