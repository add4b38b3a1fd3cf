/*
 * Drives the history screen under Robolectric, with history files written through
 * JsonHistoryFileManager before it opens. open() starts the activity with the device_name extra
 * and idles the looper, and list() finds its RecyclerView. One test picks an entry and checks that
 * the activity finishes with result code 84254. The picked Cell must be kept in IntentHelper.store
 * under the key the result intent carries. The other test deletes one row, then clears all rows
 * through a confirmation dialog, checking both the adapter count and the files left on storage.
 */
package advanced.scientific.calculator.calc991.plus.calculationhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import advanced.scientific.calculator.calc991.plus.R;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;
import qualatra.calc.settings.Cell;
import qualatra.history.HistoryEntry;
import qualatra.history.JsonHistoryFileManager;
import qualatra.intents.IntentHelper;
import qualatra.operator2.OperatorFactory;
import qualatra.token.TokenFactory;

/**
 * The history screen as the main screen opens it (drawer item, request 1002): saved calculations are
 * listed, one is picked and handed back, rows are deleted one by one or all at once.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculationHistoryActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private CalculationHistoryActivity open() {
        Intent intent = new Intent(context, CalculationHistoryActivity.class).putExtra("device_name", true);
        CalculationHistoryActivity activity = Robolectric.buildActivity(CalculationHistoryActivity.class, intent).setup().get();
        // One second of virtual time runs the work posted during setup before a test reads the
        // list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    private static RecyclerView list(CalculationHistoryActivity activity) {
        return activity.findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh);
    }

    @Test
    public void aPickedExpressionGoesBackToTheCalculator() {
        // Input 2 + 3 with result 5 makes the input and the result differ, which the chooser step
        // below depends on.
        Cell input = new Cell(TokenFactory.digit2(), OperatorFactory.plusOperator(), TokenFactory.digit3());
        new JsonHistoryFileManager(context).add(new HistoryEntry(input, new Cell(TokenFactory.digit5())));
        CalculationHistoryActivity activity = open();
        assertEquals(1, list(activity).getAdapter().getItemCount());

        // With a single entry, the first laid-out child is that entry's row.
        list(activity).getChildAt(0).findViewById(R.id.jxropeq_ncvlyjfnwbtosrtzuxtjlj).performClick();
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertNotNull(chooser);
        // input and result differ, so both are offered; the first (the input) is preselected
        chooser.findViewById(R.id.xwvcdsticinymruiqcmwwzotywbtwh).performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(84254, shadow.getResultCode());
        // The result intent carries only a key; the Cell itself is fetched from
        // IntentHelper.store, and compareTo returning 0 means it matches the input.
        Object picked = IntentHelper.store.get(shadow.getResultIntent().getStringExtra("EXTRA_EXPRESSION_KEY"));
        assertEquals(0, input.compareTo((Cell) picked));
    }

    @Test
    public void rowsAreDeletedOneByOneOrAllAtOnce() {
        JsonHistoryFileManager files = new JsonHistoryFileManager(context);
        // Each entry has equal input and result, and the three entries give the three rows counted
        // below.
        files.add(new HistoryEntry(new Cell(TokenFactory.digit2()), new Cell(TokenFactory.digit2())));
        files.add(new HistoryEntry(new Cell(TokenFactory.digit3()), new Cell(TokenFactory.digit3())));
        files.add(new HistoryEntry(new Cell(TokenFactory.digit5()), new Cell(TokenFactory.digit5())));
        CalculationHistoryActivity activity = open();
        assertEquals(3, list(activity).getAdapter().getItemCount());

        list(activity).getChildAt(0).findViewById(R.id.oorxdknjmjofmlxemepowmgxtgqhei).performClick();
        assertEquals(2, list(activity).getAdapter().getItemCount());
        // A fresh file manager reads storage again, so a count of two shows the delete reached the
        // files and not only the adapter.
        assertEquals(2, new JsonHistoryFileManager(context).listFiles().size());

        activity.findViewById(R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling after the positive button lets the clear-all finish before the adapter and the
        // files are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list(activity).getAdapter().getItemCount());
        assertEquals(0, new JsonHistoryFileManager(context).listFiles().size());
        // Once the list is empty, this view must be VISIBLE.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.yybfmozwavwybshagztbyojtphmexk).getVisibility());
    }
}
