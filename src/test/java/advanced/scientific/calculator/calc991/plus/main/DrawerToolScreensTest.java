/*
 * Checks, for each drawer item that leads to a tool screen, which activity the main screen starts
 * and which extras it puts on the intent. Each item is selected through onNavigationItemSelected,
 * and its intent is read from the activity's shadow. The select helper also asserts that every
 * such intent carries device_name set to true. One launch of the main screen serves all items,
 * with 2 typed first so the converter item has input to hand on.
 */
package advanced.scientific.calculator.calc991.plus.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.chemistry.ChemistryActivity;
import advanced.scientific.calculator.calc991.plus.conversion.SelectUnitConverterCategoryActivity;
import advanced.scientific.calculator.calc991.plus.document.ytivitcAtnemucoD_SckDPgT_qtnqCLoefVdGSHNPLYzWFY;
import advanced.scientific.calculator.calc991.plus.formulas.SubjectFormulasActivity;
import advanced.scientific.calculator.calc991.plus.programming.ProgrammingActivity;

import android.content.Intent;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import qualatra.export.PlainTextExporter;

/**
 * The main screen's drawer items that open the tool screens (converter, documents, formulas, chemistry,
 * programming): each starts its screen with the extras the screen reads. The screens themselves are tested in
 * their own packages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class DrawerToolScreensTest {

    @Test
    public void drawerItemsOpenTheToolScreens() throws Exception {
        CalculatorActivity activity = CalculatorActivityTest.startFromLauncher();
        CalculatorActivityTest.press(activity, CalculatorActivityTest.TWO);

        // The converter item hands the input over to the category list.
        Intent converter = select(activity, R.id.tdoruqzrxjjtkniyhpirjlqkaedmvb);
        assertEquals(SelectUnitConverterCategoryActivity.class.getName(), converter.getComponent().getClassName());
        // The input reaches the category screen through its static pendingInput field rather than
        // as an extra, and is read back as plain text.
        assertEquals("2", new PlainTextExporter().convert(SelectUnitConverterCategoryActivity.pendingInput));

        assertEquals(ytivitcAtnemucoD_SckDPgT_qtnqCLoefVdGSHNPLYzWFY.class.getName(),
                select(activity, R.id.ldeluxmjgjhxuico_fdghmhudzxpqr).getComponent().getClassName());
        Intent math = select(activity, R.id.yhjoqgcggmudhkmhafwfpsvwdlilxo);
        assertEquals(SubjectFormulasActivity.class.getName(), math.getComponent().getClassName());
        // The math and physics items start the same formulas screen and differ only in the subject
        // extra.
        assertEquals("math", math.getStringExtra("subject"));
        assertEquals("physics", select(activity, R.id.bbsjqzg__izsxwgiqcvyglvltirtyc).getStringExtra("subject"));
        Intent atomic = select(activity, R.id.vbxjropx_szhapxvodqirsqzqhgutt);
        assertEquals(ChemistryActivity.class.getName(), atomic.getComponent().getClassName());
        // Likewise the atomic and equations items differ only in the type extra.
        assertEquals("atomic", atomic.getStringExtra("type"));
        assertEquals("equations", select(activity, R.id.ik_ydcovkfbedlgxol_mfthqzlqhpj).getStringExtra("type"));
        assertEquals(ProgrammingActivity.class.getName(),
                select(activity, R.id.rea_vvvff_tngkksthnayrgofpmltx).getComponent().getClassName());
    }

    /** Taps the drawer item and returns what it started (every screen is marked as started from inside the app). */
    private static Intent select(CalculatorActivity activity, int id) {
        NavigationView drawer = activity.findViewById(R.id.qno_jtqhoafuxbptsajgvgfcgwbgjp);
        MenuItem item = drawer.getMenu().findItem(id);
        // A missing item id fails here, before onNavigationItemSelected could get null.
        assertNotNull(item);
        activity.onNavigationItemSelected(item);
        // Robolectric's getNextStartedActivity removes the intent from the queue, so each select
        // sees only what its own item started; null means it started nothing.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        // getBooleanExtra falls back to false, so an intent without the flag fails.
        assertEquals(true, started.getBooleanExtra("device_name", false));
        return started;
    }
}
