/*
 * Hosts HistoryFragment and turns history entries into expressions. The fragment forwards select
 * and copy actions here, and each parses the entry's detected LaTeX blocks with the parser
 * configuration from SeparatorPreference, the same preference the fragment's spinner edits, into a
 * CellList. A selection returns one Cell to the calling activity as the result and finishes; a
 * copy opens one Cell in the editor through resultLauncher. With several cells a picker lets the
 * user choose, and with none or any exception an error message is shown.
 */
package zenvalor.velnolix.history;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.CellList;
import qualatra.history4.HistoryActionListener;
import qualatra.history4.HistoryEntry;
import qualatra.latex3.LatexParser;
import qualatra.intents.IntentHelper;
import qualatra.prefs.PrefDefaults;
import qualatra.popup.AutoClosableDialogHandler;
import qualatra.preferences.SeparatorPreference;
import qualatra.resources.Ids;
import qualatra.resources.Layouts;
import qualatra.resources.Strings;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Intrinsics;

import app.velnolix.VelnoLixConfig;

import java.util.Map;
import java.util.UUID;

public final class ScanHistoryActivity extends VelnoLixConfig implements HistoryActionListener {
    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * activity reaches the started state; results from the editor go to onLauncherResult.
     */
    public final ActivityResultLauncher<Intent> resultLauncher;

    public ScanHistoryActivity() {
        ActivityResultLauncher<Intent> registerForActivityResult = registerForActivityResult(new StartActivityForResult(), result -> onLauncherResult(result));
        Intrinsics.checkNotNullExpressionValue(registerForActivityResult, "registerForActivityResul…{ _: ActivityResult? -> }");
        this.resultLauncher = registerForActivityResult;
    }

    public static final void onLauncherResult(ActivityResult activityResult) {
    }

    @Override
    public String getScreenName() {
        return "velnolix_scan_history";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(Layouts.historyActivity);
        initToolbar();
        setTitle(Strings.scanHistoryTitle);
        enableBackNavigation();
        // commitAllowingStateLoss lets the transaction proceed even if the activity state was
        // already saved, at the cost of it being lost on restore.
        getSupportFragmentManager().beginTransaction().replace(Ids.fragmentContainer, HistoryFragment.companion.newInstance()).commitAllowingStateLoss();
    }

    public final void openExpression(Cell cell) {
        // Opens the editor for the cell through PrefDefaults.detailsLauncher, which is given
        // resultLauncher to start it.
        PrefDefaults.detailsLauncher.openEditor(this, cell, this.resultLauncher);
    }

    /**
     * The Cell itself is not put in the Intent: it is stored in the shared IntentHelper.store map
     * under a fresh random UUID, and only that key travels as EXTRA_EXPRESSION_KEY. The caller
     * reads the Cell back from the map with the key, and the result is delivered with result code
     * 84254.
     */
    private final void returnExpression(Cell cell) {
        Intent intent = new Intent();
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        Map<String, Object> map = IntentHelper.store;
        Intrinsics.checkNotNullExpressionValue(map, "sharedRegistryData");
        map.put(uuid, cell);
        intent.putExtra("EXTRA_EXPRESSION_KEY", uuid);
        setResult(84254, intent);
        finish();
    }

    /**
     * Picker callback used by onItemCopy; routes the chosen cell to openExpression.
     */
    public static final void onOpenExpressionChosen(ScanHistoryActivity scanHistoryActivity, Cell cell) {
        Intrinsics.checkNotNullParameter(scanHistoryActivity, "this$0");
        Intrinsics.checkNotNullParameter(cell, "expression");
        scanHistoryActivity.openExpression(cell);
    }

    /**
     * Picker callback used by onItemSelected; routes the chosen cell to returnExpression.
     */
    public static final void onReturnExpressionChosen(ScanHistoryActivity scanHistoryActivity, Cell cell) {
        Intrinsics.checkNotNullParameter(scanHistoryActivity, "this$0");
        Intrinsics.checkNotNullParameter(cell, "expression");
        scanHistoryActivity.returnExpression(cell);
    }

    @Override
    public void onItemSelected(HistoryEntry historyEntry) {
        Intrinsics.checkNotNullParameter(historyEntry, "scanHistoryItem");
        try {
            CellList cellList = LatexParser.parseAll(historyEntry.getDetectedLatexBlocks(), new SeparatorPreference(this).getParserConfig());
            Intrinsics.checkNotNullExpressionValue(cellList, "parseLatexToExpressions(…ingConfig()\n            )");
            // Example: an entry whose blocks parse to three cells shows the picker, one cell is
            // returned at once, and zero cells show the error message.
            if (cellList.size() > 1) {
                PrefDefaults.cellPicker.chooseExpression(this, cellList, cell -> onReturnExpressionChosen(this, cell));
            } else if (cellList.size() == 1) {
                Cell first = cellList.first();
                Intrinsics.checkNotNullExpressionValue(first, "expressionList.first()");
                returnExpression(first);
            } else {
                new AutoClosableDialogHandler(this).showMessage(getString(Strings.errorTitle), getString(Strings.errorMessage));
            }
        } catch (Exception unused) {
            new AutoClosableDialogHandler(this).showMessage(getString(Strings.errorTitle), getString(Strings.errorMessage));
        }
    }

    @Override
    public void onItemCopy(HistoryEntry historyEntry) {
        Intrinsics.checkNotNullParameter(historyEntry, "scanHistoryItem");
        try {
            CellList cellList = LatexParser.parseAll(historyEntry.getDetectedLatexBlocks(), new SeparatorPreference(this).getParserConfig());
            Intrinsics.checkNotNullExpressionValue(cellList, "parseLatexToExpressions(…ingConfig()\n            )");
            // Same branching as onItemSelected, but the chosen cell is opened in the editor
            // instead of being returned.
            if (cellList.size() > 1) {
                PrefDefaults.cellPicker.chooseExpression(this, cellList, cell -> onOpenExpressionChosen(this, cell));
            } else if (cellList.size() == 1) {
                Cell first = cellList.first();
                Intrinsics.checkNotNullExpressionValue(first, "expressionList.first()");
                openExpression(first);
            } else {
                new AutoClosableDialogHandler(this).showMessage(getString(Strings.errorTitle), getString(Strings.errorMessage));
            }
        } catch (Exception unused) {
            new AutoClosableDialogHandler(this).showMessage(getString(Strings.errorTitle), getString(Strings.errorMessage));
        }
    }

    @Override
    public void onItemDeleted(HistoryEntry historyEntry) {
        // Only checks the argument; the fragment handles deletion itself and does not forward it
        // here.
        Intrinsics.checkNotNullParameter(historyEntry, "scanHistoryItem");
    }
}
