/*
 * Starts each reference screen directly from an app intent with the extras its caller would add,
 * then checks what the screen shows or the activity it starts next. The chemistry screens write
 * their bundled data and run their searches in the background, so those tests poll with waitFor,
 * idling the main looper between tries. findText is shared from ConverterScreensTest, while start,
 * appIntent and click here work the same way as that class's helpers. Reaction titles are read
 * only from rows that are laid out.
 */
package advanced.scientific.calculator.calc991.plus.document;

import static advanced.scientific.calculator.calc991.plus.conversion.ConverterScreensTest.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.chemistry.ChemistryActivity;
import advanced.scientific.calculator.calc991.plus.formulas.SubjectFormulasActivity;
import advanced.scientific.calculator.calc991.plus.formulas.ytivitcAsalumroF_cLDt_hNDXggamANKjiGHEVDnxusvBH;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The reference screens the main screen's drawer and menu open: formula subjects, chemistry and the help documents,
 * each started with the intent MenuActionHandler / CalculatorActivity builds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ReferenceScreensTest {

    @Test
    public void formulaSubjectOpensItsSheet() {
        Intent intent = appIntent(SubjectFormulasActivity.class); // MenuActionHandler.openMathFormulas(.., "physics")
        intent.putExtra("subject", "physics");
        Activity subjects = start(intent);
        // Without any click, the subject screen shows a "Math" entry and has already started the
        // sheet activity for the subject passed in.
        assertNotNull(findText(subjects.getWindow().getDecorView(), "Math"));
        Intent sheet = shadowOf(subjects).getNextStartedActivity();
        assertEquals(ytivitcAsalumroF_cLDt_hNDXggamANKjiGHEVDnxusvBH.class.getName(), sheet.getComponent().getClassName());
        // The subject extra is passed on to the sheet unchanged.
        assertEquals("physics", sheet.getStringExtra("subject"));
    }

    @Test
    public void compoundSearchLeadsToItsReactions() throws Exception {
        Intent intent = appIntent(ChemistryActivity.class); // MenuActionHandler.openAtomicChemistry
        intent.putExtra("type", "atomic");
        Activity chemistry = start(intent);
        // The "atomic" type opens the screen titled "Periodic table".
        assertEquals("Periodic table", chemistry.getTitle().toString());
        // First start: the bundled data is written, then the compound search shows.
        waitFor(() -> chemistry.findViewById(R.id.scjsmjukxzir_ugbvcykgqdoigvneo) != null);

        ((EditText) chemistry.findViewById(R.id.scjsmjukxzir_ugbvcykgqdoigvneo)).setText("h2o");
        RecyclerView compounds = chemistry.findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh);
        // Waits until the filtered adapter has items and at least one row is laid out, because
        // getChildAt(0) reads a laid-out row.
        waitFor(() -> compounds.getAdapter().getItemCount() > 0 && compounds.getChildCount() > 0);
        View water = compounds.getChildAt(0);
        String details = ((TextView) water.findViewById(R.id.erlhjbbdoyqmotlditpzwetklbxt__)).getText().toString();
        // The first match's details must name Water together with the mass 18.015.
        assertTrue(details, details.contains("Water") && details.contains("18.015"));

        // "Products": the reactions that make water.
        click(water.findViewById(R.id.by_htgctyzjfsbzxkcnldocjnvxsxf));
        // Looked up again after the click instead of reusing compounds; its adapter may be null
        // until the reactions load, which is why the wait checks for null.
        RecyclerView reactions = chemistry.findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh);
        waitFor(() -> reactions.getAdapter() != null && reactions.getAdapter().getItemCount() > 0 && reactions.getChildCount() > 0);
        assertTrue(titles(reactions).toString(), titles(reactions).contains("2H2+O2→2H2O"));
    }

    @Test
    public void equationSearchBalancesReactants() throws Exception {
        Intent intent = appIntent(ChemistryActivity.class); // MenuActionHandler.openChemistryEquations
        intent.putExtra("type", "equations");
        Activity chemistry = start(intent);
        waitFor(() -> chemistry.findViewById(R.id.nygbphwagsbwcbzflvjamesehnroqp) != null);
        ((EditText) chemistry.findViewById(R.id.nygbphwagsbwcbzflvjamesehnroqp)).setText("H2 O2");
        // Two reactant formulas separated by a space form the query, and the results must include
        // the balanced water reaction.
        RecyclerView reactions = chemistry.findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh);
        waitFor(() -> reactions.getAdapter().getItemCount() > 0 && reactions.getChildCount() > 0);
        assertTrue(titles(reactions).toString(), titles(reactions).contains("2H2+O2→2H2O"));
    }

    @Test
    public void helpDocumentOpensFromTheList() {
        // CalculatorActivity's drawer item "documents".
        Activity documents = start(appIntent(ytivitcAtnemucoD_SckDPgT_qtnqCLoefVdGSHNPLYzWFY.class));
        // Clicking the numbered entry opens that document in the same activity, whose title then
        // drops the "2. " prefix.
        click(findText(documents.getWindow().getDecorView(), "2. Basic calculations"));
        assertEquals("Basic calculations", documents.getTitle().toString());
        // The body must hold a TextView whose whole text is the worked example "2+3×4 = 14".
        assertNotNull(findText(documents.getWindow().getDecorView(), "2+3×4 = 14"));
    }

    /** The reactions a list shows (the equation row's title; "=" is shown as an arrow). */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows laid out at the moment are read, so titles further down a long list are
            // not seen.
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.vreqqnuuewvikgaftfnbv_vngj_bfj)).getText().toString());
        }
        return titles;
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

    /** Lets background work finish (up to 5 s), running what it posts to the main thread. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 250 rounds of 20 ms; the final assertion fails the test if the condition never
        // held.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Clicks the view, or the nearest clickable view holding it (a list row). */
    private static void click(View view) {
        View v = view;
        // Climbs until it finds a view with a click listener or reaches the root, and clicks the
        // view it stops on.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

}
