/*
 * Shows saved calculation history as a scrolling list and reacts to what the user does with each
 * entry. loadHistory lists history files through JsonHistoryFileManager, orders them by name
 * according to the sort setting, and gives them to a HistoryAdapter that calls back into
 * onEntryAction and onEntryOpen. Those actions copy an expression to the clipboard, reopen a unit
 * conversion, open a saved graph, or pass an expression to the host activity for editing, and they
 * ask the user to pick when an entry has several expressions. The view fields are set only in
 * onViewCreated, so loadHistory and clearHistory must run after it.
 */
package qualatra.core;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.conversion.UnitConverterActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.attrs.HostActivity;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.CellList;
import qualatra.clipboard.ExpressionClipboardManager;
import qualatra.dialog.LayoutFragment;
import qualatra.dialogs.ExpressionListDialog;
import qualatra.export.PlainTextExporter;
import qualatra.graph3.GraphFiles;
import qualatra.graphio.GraphWriter;
import qualatra.history.GraphHistoryEntry;
import qualatra.history.HistoryAdapter;
import qualatra.history.HistoryEntry;
import qualatra.history.JsonHistoryFileManager;
import qualatra.history2.UnitConverterHistoryEntry;
import qualatra.launcher.ActionCallback;
import qualatra.navigation.MenuActionHandler;
import qualatra.settings3.CalculatorSettings;
import qualatra.trial.TrialChecker;
import qualatra.util2.Logger;
import qualatra.util2.UiHelper;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

/**
 * Implements HistoryAdapter.Listener so the adapter built in loadHistory can send taps on entries
 * back to this fragment.
 */
public class HistoryFragment extends LayoutFragment implements qualatra.history.HistoryAdapter.Listener {

    public static final String TAG = "HistoryFragment";
    /**
     * Replaced on every loadHistory call and null until the first load, which is why clearHistory
     * checks it.
     */
    private HistoryAdapter adapter;
    /**
     * Can be null if the layout lacks the view, so the callbacks below check it before use.
     */
    private FloatingActionButton fab;
    /**
     * Holds the last sort dialog so that a new one replaces it and onDestroy can dismiss it.
     */
    private Dialog dialog;
    private RecyclerView recyclerView;
    private View emptyView;

    /**
     * The picked position is ignored; only the cell reaches the consumer.
     */
    private static void acceptExpression(Consumer<Cell> consumer, Cell cell, int position) {
        consumer.accept(cell);
    }

    /**
     * Gathers an entry's expressions in input, output, extra order and drops the output when its
     * compareTo with the input returns 0. Example: input 2+3 with output 5 gives two cells, but
     * input 7 with an equal output 7 gives one, so the caller acts on it directly without a
     * picker.
     */
    private static CellList collectExpressions(HistoryEntry history) {
        Cell input = history.getInput();
        Cell output = history.getOutput();
        Cell extraInfo = history.getExtraInfo();
        final CellList cellList = new CellList();
        if (input != null) {
            cellList.add(input);
        }
        if (output != null) {
            if (input == null) {
                cellList.add(output);
            } else if (output.compareTo(input) != 0) {
                cellList.add(output);
            }
        }
        if (extraInfo != null) {
            cellList.add(extraInfo);
        }
        return cellList;
    }

    /**
     * Converts to plain text first so the clipboard manager gets both the cell and its text; any
     * exception, including one from the conversion, is shown as a toast with its message instead
     * of being thrown.
     */
    private static void copyExpression(Context context, Cell cell) {
        try {
            String string = new PlainTextExporter().convert(cell);
            ExpressionClipboardManager.getInstance().store(context, cell, string);
            UiHelper.showToastRes(context, R.string.copied, Toast.LENGTH_SHORT);
        } catch (Exception ae) {
            UiHelper.showToast(context, ae.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    private static void editExpression(ActionCallback actionCallback, Cell cell, int position) {
        actionCallback.onAction(cell);
    }

    /**
     * Static accessor for the fab; it returns null until onViewCreated has assigned it.
     */
    public static FloatingActionButton getFab(HistoryFragment fragment) {
        return fragment.fab;
    }

    /**
     * Opens the upgrade screen only when the host is a HostActivity; with any other host the click
     * does nothing.
     */
    private void onAboutClick(View view) {
        FragmentActivity activity = getActivity();
        if (activity instanceof HostActivity) {
            ((HostActivity) activity).openUpgrade();
        }
    }

    private void onDeleteAllClick(View view) {
        confirmDeleteAll();
    }

    /**
     * Restarts the unit converter with the entry's saved category, source unit, target unit and
     * source value.
     */
    private void openEquation(final UnitConverterHistoryEntry unitConverterHistoryEntry) {
        UnitConverterActivity.startFromFragment(this,
                unitConverterHistoryEntry.getCategoryCode(),
                unitConverterHistoryEntry.getSourceUnitCode(),
                unitConverterHistoryEntry.getTargetUnitCode(),
                unitConverterHistoryEntry.getSourceValue());
    }

    /**
     * Writes the entry's graph objects to the file GraphFiles resolves for a fixed name, then
     * opens that path. Any error is logged twice, as an error and as a trace, and nothing is shown
     * to the user.
     */
    private void shareGraph(final GraphHistoryEntry graphHistoryEntry) {
        final FragmentActivity activity = getActivity();
        // A detached fragment has no activity, and both resolving the file and opening it need
        // one.
        if (activity == null) {
            return;
        }
        try {
            final File resolveGraphFile = GraphFiles.resolveGraphFile(activity, "HistoryGraphView.xml");
            new GraphWriter().write(graphHistoryEntry.getObjects(), resolveGraphFile);
            MenuActionHandler.openGraph(activity, resolveGraphFile.getAbsolutePath(), false);
        } catch (Exception e) {
            Logger.errorThrowable("HistoryFragment", e);
            Logger.traceThrowable(e);
        }
    }

    /**
     * Asks the adapter to clear everything, then shows the empty view and hides the fab; emptyView
     * must already be set by onViewCreated.
     */
    private void clearHistory() {
        HistoryAdapter historyAdapter = this.adapter;
        if (historyAdapter != null) {
            historyAdapter.clearAll();
        }
        this.emptyView.setVisibility(View.VISIBLE);
        final FloatingActionButton floatingActionButton = this.fab;
        if (floatingActionButton != null) {
            floatingActionButton.hide();
        }
    }

    /**
     * Returns early when detached so that requireActivity cannot throw; clearHistory is handed to
     * the dialog as its action.
     */
    private void confirmDeleteAll() {
        if (this.getActivity() == null) {
            return;
        }
        UiHelper.showTitledDialog(this.requireActivity(), this.getString(R.string.delete_all), this.getString(R.string.history_message_confirm_delete_all), this::clearHistory);
    }

    private void onHelpClick(View view) {
        final FragmentActivity activity = getActivity();
        if (activity instanceof HostActivity) {
            ((HostActivity) activity).openUpgrade();
        }
    }

    /**
     * Index 0 is the descending label, so picking it stores true; the list is rebuilt at once so
     * the new order shows without leaving the screen.
     */
    private void onSortChosen(final CalculatorSettings calculatorSettings, final DialogInterface dialogInterface, int i) {
        calculatorSettings.setHistorySorted(i == 0);
        dialogInterface.dismiss();
        this.loadHistory();
    }

    private void showSortDialog() {
        // Any earlier dialog is dismissed first so two sort dialogs never stack.
        final Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        final Context context = this.getContext();
        // Returns when detached, because the labels and the settings both need a context.
        if (context == null) {
            return;
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.title_pref_history_sort);
        final CharSequence[] array = {context.getString(R.string.desc_history_sort_descending), context.getString(R.string.desc_history_sort_ascending)};
        final CalculatorSettings from = CalculatorSettings.from(context);
        // Preselects the current order: when sorting is on, 1 ^ 1 gives 0 (descending); when off,
        // 1 ^ 0 gives 1 (ascending).
        builder.setSingleChoiceItems(array, 1 ^ (from.isHistorySorted() ? 1 : 0), (dialogInterface, i) -> HistoryFragment.this.onSortChosen(from, dialogInterface, i));
        builder.setNegativeButton(android.R.string.cancel, (dialogInterface, i) -> HistoryFragment.dismissDialog(dialogInterface, i));
        // Kept in the field so that a later showSortDialog or onDestroy can dismiss it.
        this.dialog = builder.create();
        UiHelper.showDialog(this.getActivity(), this.dialog);
    }

    private static void dismissDialog(final DialogInterface dialogInterface, final int n) {
        dialogInterface.dismiss();
    }

    /**
     * Negates the name comparison to reverse the order, so b.json comes before a.json.
     */
    private static int compareDescending(final File file, final File file2) {
        return -file.getName().compareTo(file2.getName());
    }

    private void sortFiles(final List<File> list) {
        // Reads the setting afresh on each call, so a choice saved by onSortChosen applies to the
        // next load: true sorts names descending, false ascending.
        list.sort(new CalculatorSettings(this.getContext()).isHistorySorted() ? HistoryFragment::compareDescending : Comparator.comparing(File::getName));
    }

    /**
     * Builds a new adapter each time, so it serves for both the first load and reloads; it needs
     * recyclerView and emptyView from onViewCreated.
     */
    private void loadHistory() {
        final Context context = this.getContext();
        final List<File> listFiles = new JsonHistoryFileManager(context).listFiles();
        this.sortFiles(listFiles);
        final JsonHistoryFileManager jsonHistoryFileManager = new JsonHistoryFileManager(context);
        this.adapter = new HistoryAdapter(context, listFiles, jsonHistoryFileManager);
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.setListener(this);
        // With no entries it shows the empty view and hides the fab, whose click would delete all
        // history.
        if (adapter.getItemCount() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
            final FloatingActionButton floatingActionButton = this.fab;
            if (floatingActionButton != null) {
                floatingActionButton.hide();
            }
        }
    }

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static HistoryFragment newInstance() {
        Bundle bundle = new Bundle();
        HistoryFragment fragment = new HistoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.emhenf_vblbrrnhtnfzqyombbrosfuwirmdldlmynzdebvssshkok;
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Without this flag the framework would not call onCreateOptionsMenu or
        // onOptionsItemSelected for this fragment.
        this.setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(R.menu.ahvaathvtylctcgnbpsghljvj_ddrxcuywidxgmrqiyjb_ds_kanf, menu);
        // This is the item that opens the sort dialog; its icon is tinted with the theme's
        // colorOnSurface, and the tint is skipped when the item, its icon or the context is
        // missing.
        final MenuItem item = menu.findItem(R.id.rhl_dlxw_hiuhtnrnrgpeofzkeyyzj);
        if (item != null && item.getIcon() != null && this.getContext() != null) {
            androidx.core.graphics.drawable.DrawableCompat.setTint(item.getIcon(), UiHelper.getThemeColorAttr(this.getContext(), R.attr.colorOnSurface));
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses an open sort dialog before the fragment goes so that the dialog does not
        // outlive it.
        final Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onEntryAction(final HistoryEntry historyEntry) {
        // Returns when detached; otherwise a single expression is copied at once and several are
        // offered in a picker, which copies the chosen one.
        if (this.getContext() == null) {
            return;
        }
        final Context context = this.requireContext();
        final Consumer<Cell> consumer = cell -> copyExpression(context, cell);
        final CellList expressions = collectExpressions(historyEntry);
        if (expressions.size() == 1) {
            consumer.accept(expressions.first());
        } else {
            final ExpressionListDialog expressionListDialog = new ExpressionListDialog(this.requireActivity(), expressions);
            expressionListDialog.setTitle(this.getString(R.string.title_select_an_expression_to_copy));
            expressionListDialog.setPickListener((cell, integer) -> acceptExpression(consumer, cell, integer));
            expressionListDialog.buildDialog();
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        // Returning true for the two handled items ends the event here; any other item goes to the
        // superclass.
        if (menuItem.getItemId() == R.id.clabngyz_xrvlpbesgzoxbufxcygkr) {
            this.confirmDeleteAll();
            return true;
        }
        if (menuItem.getItemId() == R.id.rhl_dlxw_hiuhtnrnrgpeofzkeyyzj) {
            this.showSortDialog();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        final View viewById = view.findViewById(R.id.inftwrl_hvjkwzuvpuaahdtenatdcj);
        viewById.setSelected(true);
        viewById.setOnClickListener(view2 -> onHelpClick(view2));
        // 8 is View.GONE and 0 is View.VISIBLE, so both upgrade views disappear once the trial is
        // unlocked and show otherwise.
        viewById.setVisibility(TrialChecker.isTrialUnlocked(getContext()) ? 8 : View.VISIBLE);
        final View viewById2 = view.findViewById(R.id.eoxdmihadyhwfvin_yxulytajjream);
        viewById2.setOnClickListener(view3 -> onAboutClick(view3));
        viewById2.setVisibility(TrialChecker.isTrialUnlocked(getContext()) ? 8 : 0);
        (this.recyclerView = view.findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh)).setHasFixedSize(false);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        this.fab = view.findViewById(R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu);
        // Hides the fab while the list scrolls down (positive dy) and shows it again when
        // scrolling stops (state 0, idle).
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, final int n) {
                if (n == 0 && HistoryFragment.this.fab != null) {
                    HistoryFragment.this.fab.show();
                }
                super.onScrollStateChanged(recyclerView, n);
            }

            @Override
            public void onScrolled(final RecyclerView recyclerView, final int n, final int n2) {
                if (HistoryFragment.this.fab != null && n2 > 0 && HistoryFragment.this.fab.isShown()) {
                    HistoryFragment.this.fab.hide();
                }
            }
        });
        // Must be assigned before loadHistory, which sets its visibility when the list is empty.
        this.emptyView = view.findViewById(R.id.yybfmozwavwybshagztbyojtphmexk);
        this.loadHistory();
        final View fab = this.fab;
        if (fab != null) {
            // The fab asks to delete all history through the same confirmation as the menu item.
            fab.setOnClickListener(view4 -> onDeleteAllClick(view4));
        }
    }

    /**
     * Opens an entry by its kind: unit conversions restart the converter, graphs open as a file,
     * and any other entry goes to the host activity for editing, with a picker when there are
     * several expressions.
     */
    @Override
    public void onEntryOpen(final HistoryEntry historyEntry) {
        if (this.getContext() == null) {
            return;
        }
        if (historyEntry instanceof UnitConverterHistoryEntry) {
            this.openEquation((UnitConverterHistoryEntry) historyEntry);
            return;
        }
        if (historyEntry instanceof GraphHistoryEntry) {
            this.shareGraph((GraphHistoryEntry) historyEntry);
        } else {
            try {
                // If the activity is not an ActionCallback the cast throws ClassCastException; the
                // catch below logs it and nothing opens.
                final ActionCallback actionCallback = (ActionCallback) this.getActivity();
                if (actionCallback == null) {
                    return;
                }
                final CellList expressions = collectExpressions(historyEntry);
                if (expressions.size() == 1) {
                    actionCallback.onAction(expressions.first());
                } else {
                    final ExpressionListDialog expressionListDialog = new ExpressionListDialog(this.requireActivity(), expressions);
                    expressionListDialog.setTitle(this.getString(R.string.title_select_an_expression_to_edit));
                    expressionListDialog.setPickListener((cell, integer) -> editExpression(actionCallback, cell, integer));
                    expressionListDialog.buildDialog();
                }
            } catch (Exception e) {
                Logger.errorThrowable("HistoryFragment", e);
            }
        }
    }
}
