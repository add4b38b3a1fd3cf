/*
 * Drives the unit converter's screens under Robolectric by building each activity from the intent
 * the previous screen started. Navigation is checked by reading that intent back with
 * shadowOf(...).getNextStartedActivity() and then starting it with start(). Background work (the
 * conversion, the convert-to-all list, the currency download) is waited on by loops that sleep
 * briefly and idle the main looper until the expected state shows or a bounded count runs out,
 * after which the assertion reports the result. Static state is shared between tests: the category
 * list's pendingInput and the two currency URL system properties, which tearDown resets together
 * with the local HTTP server. Expected converted values come from the METRES table, because which
 * non-metre unit is kept is not fixed.
 */
package advanced.scientific.calculator.calc991.plus.conversion;

import static advanced.scientific.calculator.calc991.plus.main.CalculatorActivityTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.main.CalculatorActivity;
import advanced.scientific.calculator.calc991.plus.view.display.ExpressionDisplayView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import qualatra.calc.settings.Cell;
import qualatra.conversion.ConversionUnit;
import qualatra.currency2.CurrencyProvider;
import qualatra.export.PlainTextExporter;
import qualatra.expression2.ExpressionConverter;
import qualatra.token.TokenFactory;

/**
 * The unit converter's screens as the main screen opens them: the category list (with the input the main screen hands
 * over), the converter, the convert-to-all list, unit search, favourites, currency rates and the pinned shortcut.
 * The converter's lists are trimmed at random by its anti-tamper check (it stays in force), so the tests only rely on
 * what survives it: the first category (Length) and the first unit of each category.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ConverterScreensTest {
    /**
     * System property names that redirect the two currency-rate downloads; the rate test points
     * them at a local server, and tearDown clears them so later tests see no leftover URLs.
     */
    private static final String FLOATRATES = "currency.floatrates.url";
    private static final String FAWAZAHMED0 = "currency.fawazahmed0.url";
    /**
     * Created only by the currency test and null in every other test, hence the null check in
     * tearDown.
     */
    private HttpServer server;

    @After
    public void tearDown() {
        // pendingInput is static, so an input handed over in one test would otherwise reach the
        // category list opened by the next test.
        SelectUnitConverterCategoryActivity.pendingInput = null;
        System.clearProperty(FLOATRATES);
        System.clearProperty(FAWAZAHMED0);
        if (server != null) {
            // A delay of 0 stops the server at once without waiting for open exchanges, which
            // releases its loopback port.
            server.stop(0);
        }
    }

    @Test
    public void categoryOpensConverterAndConvertsToAllUnits() throws Exception {
        // The main screen hands its input over in pendingInput and opens the category list (CalculatorPresenter).
        SelectUnitConverterCategoryActivity.pendingInput = new Cell(TokenFactory.digit2());
        Activity categories = start(appIntent(SelectUnitConverterCategoryActivity.class));
        click(findText(categories.getWindow().getDecorView(), "Length"));
        // Robolectric does not launch a started activity by itself; the intent is read back from
        // the shadow so its extras can be checked before it is started by hand.
        Intent next = shadowOf(categories).getNextStartedActivity();
        assertEquals(UnitConverterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("length", next.getStringExtra("selectedCategoryCode"));

        UnitConverterActivity converter = (UnitConverterActivity) start(next);
        assertEquals("Length", converter.getTitle().toString());
        TextView source = converter.findViewById(R.id.fz_dapezlraajadtkmc_bjejsyug_b);
        assertEquals("Metre", source.getText().toString());

        // Tapping the source unit shows the unit list; picking its last unit makes it the source.
        source.performClick();
        View picker = converter.findViewById(R.id.lsruguzvlwvakl_pbpfvrdjwfrxnjx);
        assertEquals(View.VISIBLE, picker.getVisibility());
        ListView units = converter.findViewById(R.id.wmxapyk_ucmasjhxgqclhyvfze_wfm);
        // The last unit is picked because the list keeps its first unit and some of the last ones;
        // if only the metre is left, last is 0 and the metre itself becomes the source.
        int last = units.getAdapter().getCount() - 1;
        ConversionUnit picked = (ConversionUnit) units.getAdapter().getItem(last);
        units.performItemClick(units.getAdapter().getView(last, null, units), last, last);
        assertEquals(View.GONE, picker.getVisibility());
        assertEquals(picked.getName(converter), source.getText().toString());

        // The target: the metre (first in the list). "=" converts the handed-over 2 into it.
        converter.findViewById(R.id.yyehwaw_drezjcgkewfefkoyqdowxb).performClick();
        units.performItemClick(units.getAdapter().getView(0, null, units), 0, 0);
        assertEquals("Metre", ((TextView) converter.findViewById(R.id.yyehwaw_drezjcgkewfefkoyqdowxb)).getText().toString());
        ExpressionDisplayView display = converter.findViewById(R.id.bvsvblthcnxujtudelihasxsdohmqp);
        // Before "=", the display still shows the handed-over 2, which shows that pendingInput
        // reached the converter.
        assertEquals("2", new PlainTextExporter().convert(display.getDisplayingExpression()));
        click(converter.findViewById(R.id.ufhzruprjixtyovmyxfpjqdjyovoth));
        // Polls for up to 250 × 20 ms = 5 s while the display still reads "2", idling the main
        // looper so the result posted by the background conversion is applied.
        for (int i = 0; i < 250 && "2".equals(new PlainTextExporter().convert(display.getDisplayingExpression())); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Converting 2 of the picked unit into metres multiplies by its metres per unit. For
        // russia_Verst that is 2 × 1066.8 = 2133.6, and if the metre itself was picked the value
        // stays 2.
        double metres = "m".equals(picked.getCode()) ? 2 : 2 * METRES.get(picked.getCode());
        assertEquals(metres, Double.parseDouble(new PlainTextExporter().convert(display.getDisplayingExpression())), 1e-9);

        // The keypad's "All" key lists the input in every other unit of the category.
        click(converter.findViewById(R.id.ctlivpqodsqiosdudclgsycdlarhtz)); // "All"
        Intent all = shadowOf(converter).getNextStartedActivity();
        assertEquals(ConvertAllUnitsActivity.class.getName(), all.getComponent().getClassName());
        Activity results = start(all);
        RecyclerView list = results.findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh);
        // The list gets its adapter only when the background work finishes, so this waits up to
        // 100 × 20 ms = 2 s for one.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Map<String, Double> values = new HashMap<>();
        // getChildCount counts the rows laid out on screen, not the adapter's items; that is
        // enough here, since only the first row is checked.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            String name = ((TextView) row.findViewById(R.id.vreqqnuuewvikgaftfnbv_vngj_bfj)).getText().toString();
            Cell value = ((advanced.scientific.calculator.calc991.plus.view.display.GestureDisplayView)
                    row.findViewById(R.id.mgvqetwo_lwwxnlfnqplqtdvelgcql)).getExpression();
            // Keyed by the unit's shown name, so a name listed twice keeps only its last value.
            values.put(name, Double.parseDouble(ExpressionConverter.toDecimalString(value)));
        }
        if ("m".equals(picked.getCode())) {
            assertTrue(values.isEmpty()); // the trimmed category kept only the metre
        } else {
            // The first unit (metre) is the first row, which every trim keeps: 2 of the picked unit in metres.
            assertEquals(2 * METRES.get(picked.getCode()), values.get("Metre"), 1e-9);
        }
    }

    @Test
    public void searchOpensTheFoundUnitInTheConverter() {
        // Opens the converter straight on the Length category, without going through the category
        // list.
        UnitConverterActivity converter = openLength();
        // A RoboMenuItem that carries only the item id is enough, because the activity's handler
        // is called directly rather than through a real menu.
        converter.onOptionsItemSelected(new RoboMenuItem(R.id.twdpoqtsgchprbbseotnxaywsncudk));
        Intent next = shadowOf(converter).getNextStartedActivity();
        assertEquals(UnitSearchActivity.class.getName(), next.getComponent().getClassName());

        Activity search = start(next);
        ((EditText) search.findViewById(R.id.ffqtqguszxawpaakcnrtykbszehmls)).setText("METRE");
        // Idling lets the filtered result reach the list before its rows are searched.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = search.findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh);
        // findText only walks laid-out rows, so the metre must be among the visible results; the
        // "Length" text is its category shown in the result.
        View metre = findText(list, "Metre");
        assertNotNull(findText(list, "Length"));
        click(metre);
        // Picking a result both finishes the search screen and starts the converter, with the
        // unit's category and code as extras.
        assertTrue(search.isFinishing());
        Intent chosen = shadowOf(search).getNextStartedActivity();
        assertEquals(UnitConverterActivity.class.getName(), chosen.getComponent().getClassName());
        assertEquals("length", chosen.getStringExtra("selectedCategoryCode"));
        assertEquals("m", chosen.getStringExtra("selectedSourceUnitCode"));

        ((EditText) search.findViewById(R.id.ffqtqguszxawpaakcnrtykbszehmls)).setText("no such unit");
        // A query that matches nothing makes this empty-state view visible.
        assertEquals(View.VISIBLE, search.findViewById(R.id.fqyhledylpg_reiuxbyqjwppseuvrh).getVisibility());
    }

    @Test
    public void favouriteIsAddedButTheAntiTamperCheckEmptiesTheList() {
        UnitConverterActivity converter = openLength();
        converter.onOptionsItemSelected(new RoboMenuItem(R.id.tvklpyzsdbvggvtwbqmzrlsyaicijh));
        // Adding the open conversion to favourites is confirmed only by this toast.
        assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());

        // The category list's Favorites row opens the favourites screen; its reload is cleared by ListIntegrityGuard.
        Activity categories = start(appIntent(SelectUnitConverterCategoryActivity.class));
        click(findText(categories.getWindow().getDecorView(), "Favorites"));
        Intent next = shadowOf(categories).getNextStartedActivity();
        assertEquals(UnitConverterFavoriteActivity.class.getName(), next.getComponent().getClassName());
        Activity favourites = start(next);
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.erwlxldeyyabotr_ynmoxocfvkbbmh).getVisibility());
        assertEquals(0, ((RecyclerView) favourites.findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh)).getAdapter().getItemCount());
    }

    @Test
    public void updateRatesReadsBothSourcesFromTheConfiguredServer() throws Exception {
        // Binding to the loopback address with port 0 lets the system choose a free port, which is
        // read back from getAddress() below; a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The first source maps a lower-case code to an object whose rate is a string; the second
        // nests numeric rates under a "usd" key.
        serve("/floatrates.json", "{\"eur\":{\"code\":\"EUR\",\"rate\":\"0.5\",\"date\":\"d\",\"numericCode\":\"978\",\"alphaCode\":\"EUR\"}}");
        serve("/fawazahmed0.json", "{\"date\":\"d\",\"usd\":{\"eur\":0.9,\"jpy\":150}}");
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty(FLOATRATES, base + "/floatrates.json");
        System.setProperty(FAWAZAHMED0, base + "/fawazahmed0.json");

        UnitConverterActivity converter = openLength();
        converter.onOptionsItemSelected(new RoboMenuItem(R.id.np_uyxlauxoqygmohcsibqtwcaks_b));
        assertEquals("Updating", ShadowToast.getTextOfLatestToast());
        // "Updating" is shown first, so this waits up to 5 s for the toast that replaces it once
        // both downloads are done.
        for (int i = 0; i < 250 && !"Currency data updated".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Currency data updated", ShadowToast.getTextOfLatestToast());
        // The first source wins a code both serve; the second adds the codes the first lacks.
        assertEquals("0.5", CurrencyProvider.getRateSource().getRate("EUR"));
        // JPY appears only in the second source's "usd" map, so its 150 is taken as served.
        assertEquals(150.0, Double.parseDouble(CurrencyProvider.getRateSource().getRate("JPY")), 0);
        // USD, the key the second source nests its rates under, reads as "1".
        assertEquals("1", CurrencyProvider.getRateSource().getRate("USD"));
    }

    @Test
    public void pinnedShortcutReopensTheConversion() {
        UnitConverterActivity converter = openLength();
        converter.onOptionsItemSelected(new RoboMenuItem(R.id.ee_wrpfxofhtuqgxeprhostge_lgtk));
        // The pin menu item asks ShortcutManager to pin a shortcut, and the test expects exactly
        // one pinned shortcut right after it.
        List<ShortcutInfo> pinned = converter.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        Intent intent = pinned.get(0).getIntent();
        // The target code is taken from the shortcut itself, so the check holds for whatever
        // target the converter had when it pinned.
        String target = intent.getStringExtra("EXTRA_TARGET_UNIT_CODE");
        assertEquals("m", intent.getStringExtra("selectedSourceUnitCode"));

        // Starting the shortcut's own intent does what a tap on the pinned shortcut would, and the
        // reopened converter must restore both the category and the target unit.
        UnitConverterActivity reopened = (UnitConverterActivity) start(intent);
        assertEquals("Length", reopened.getTitle().toString());
        assertEquals(target, reopened.getConversionController().getFragment().getTargetUnit().getCode());
    }

    @Test
    public void ownKeypadTypesConvertsAndListsAllUnits() throws Exception {
        // Reached through the splash and main screens with no pendingInput set, so the value comes
        // only from the keys typed below.
        UnitConverterActivity converter = openLengthFromLauncher();
        // The target: the category's last unit (the trim keeps the first unit and some of the last).
        converter.findViewById(R.id.yyehwaw_drezjcgkewfefkoyqdowxb).performClick();
        ListView units = converter.findViewById(R.id.wmxapyk_ucmasjhxgqclhyvfze_wfm);
        int last = units.getAdapter().getCount() - 1;
        ConversionUnit target = (ConversionUnit) units.getAdapter().getItem(last);
        units.performItemClick(units.getAdapter().getView(last, null, units), last, last);
        // 1 2 . 5 5 DEL: the pocket keypad's digits, its decimal point and DEL edit the input.
        press(converter, R.id.lvbhqoyioh_d__atgutzjhqhgnfesh, R.id.fmrycvplxfzkkklxwwnhajerwdwzwr, R.id.fkpy_coiulwnxhdurteyuamqf_kddw,
                R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn, R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn, R.id.oorxdknjmjofmlxemepowmgxtgqhei);
        ExpressionDisplayView display = converter.findViewById(R.id.bvsvblthcnxujtudelihasxsdohmqp);
        // After 1, 2, the point, 5, 5 and DEL, which removes the second 5, the input reads 12.5.
        assertEquals("12.5", new PlainTextExporter().convert(display.getDisplayingExpression()));
        // The same id as the 5 key is read as a TextView, which checks that the key's label is the
        // digit 5.
        assertEquals("5", ((TextView) converter.findViewById(R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn)).getText().toString());
        press(converter, R.id.ufhzruprjixtyovmyxfpjqdjyovoth);
        // Converting 12.5 metres into the target divides by its metres per unit, for example 12.5
        // / 2.48 ≈ 5.0403 for russia_KosayaSazhen; a metre target keeps 12.5.
        double expected = "m".equals(target.getCode()) ? 12.5 : 12.5 / METRES.get(target.getCode());
        // An empty display ends the wait, so the loop condition never parses an empty expression;
        // the assertion after the loop then reports it.
        for (int i = 0; i < 250 && !display.getDisplayingExpression().isEmpty()
                && Math.abs(Double.parseDouble(new PlainTextExporter().convert(display.getDisplayingExpression())) - expected) > 1e-9; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expected, Double.parseDouble(new PlainTextExporter().convert(display.getDisplayingExpression())), 1e-9);
        press(converter, R.id.ctlivpqodsqiosdudclgsycdlarhtz); // "All"
        // Only the start of the convert-to-all screen is checked here; its rows are covered by
        // categoryOpensConverterAndConvertsToAllUnits.
        assertEquals(ConvertAllUnitsActivity.class.getName(), shadowOf(converter).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pinnedShortcutLabelNamesBothUnits() {
        UnitConverterActivity converter = openLengthFromLauncher();
        converter.onOptionsItemSelected(new RoboMenuItem(R.id.ee_wrpfxofhtuqgxeprhostge_lgtk));
        ShortcutInfo pinned = converter.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0);
        ConversionUnit target = converter.getConversionController().getFragment().getTargetUnit();
        // The short label is the source symbol "m", then " to ", then the target's symbol as the
        // converter shows it.
        assertEquals("m to " + target.getSymbol(converter), pinned.getShortLabel().toString());
    }

    /** The converter as a user reaches it: launcher, main screen, the drawer's converter item, the Length row. */
    private static UnitConverterActivity openLengthFromLauncher() {
        Context ctx = RuntimeEnvironment.getApplication();
        Activity splash = start(ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName()));
        // Ten seconds of main-looper time are run so that the splash screen's posted work can
        // start the main screen before its next started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        CalculatorActivity main = (CalculatorActivity) start(shadowOf(splash).getNextStartedActivity());
        NavigationView drawer = main.findViewById(R.id.qno_jtqhoafuxbptsajgvgfcgwbgjp);
        // The drawer's item is passed straight to onNavigationItemSelected, instead of opening the
        // drawer and tapping it.
        main.onNavigationItemSelected(drawer.getMenu().findItem(R.id.tdoruqzrxjjtkniyhpirjlqkaedmvb));
        Activity categories = start(shadowOf(main).getNextStartedActivity());
        click(findText(categories.getWindow().getDecorView(), "Length"));
        return (UnitConverterActivity) start(shadowOf(categories).getNextStartedActivity());
    }


    /** Metres per unit of the length units a trimmed category may keep besides the metre (its last units). */
    private static final Map<String, Double> METRES = Map.of(
            "russia_KosayaSazhen", 2.48, "russia_Verst", 1066.8, "russia_MezhevayaVerst", 2133.6);

    private UnitConverterActivity openLength() {
        Intent intent = appIntent(UnitConverterActivity.class);
        // The same category extra the category list puts on its intent, so this opens the
        // converter the way a tap on Length does.
        intent.putExtra("selectedCategoryCode", "length");
        return (UnitConverterActivity) start(intent);
    }

    private void serve(String path, String body) {
        // Each path answers every request with status 200 and the fixed body; the length is
        // counted in UTF-8 bytes, not in characters.
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // Passing the exact byte length makes the server send a fixed-length response rather
            // than a chunked one.
            exchange.sendResponseHeaders(200, bytes.length);
            // Closing the response body completes the exchange for the client.
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(bytes);
            }
        });
    }

    private static Intent appIntent(Class<?> cls) {
        Context app = RuntimeEnvironment.getApplication();
        // Every screen in these tests is started with this extra set to true.
        return new Intent(app, cls).putExtra("device_name", true);
    }

    private static Activity start(Intent intent) {
        try {
            // The class is resolved from the intent's component, so an intent read back from a
            // shadow can be started without the test naming its class.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start and resume and makes it visible, so
            // its views exist and are laid out before the test reads them.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // One second of looper time lets delayed work posted during start-up run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the view, or the nearest clickable view holding it (a list row). */
    private static void click(View view) {
        View v = view;
        // Climbs until it finds a view with a click listener or reaches the root; if none has a
        // listener, the topmost view reached is clicked.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Idling runs what the click posted, such as starting an activity or updating a list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View findText(View v, String text) {
        // contentEquals compares the characters of the CharSequence, so styled text still matches
        // plain text.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        // The search is depth-first in child order, so the first match in layout order is
        // returned, and null when nothing matches.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
