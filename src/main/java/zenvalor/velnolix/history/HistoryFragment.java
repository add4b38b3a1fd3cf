/*
 * Shows the saved scan history as a list with a decimal-separator spinner above it, a menu action
 * that clears all history after confirmation, and item actions that are passed on to the hosting
 * activity. onViewCreated finds the list and empty view, sets up the spinner, then loads the
 * history: HistoryStorage lists the files, they are sorted by name descending, and a
 * HistoryAdapter is built over that list and the storage, with this fragment as its action
 * listener. clearHistory empties the storage and the list handed to the adapter, then asks the
 * adapter to redraw. The dialog field holds the current confirmation dialog, which is dismissed
 * before a new one opens and when the fragment is destroyed.
 */
package zenvalor.velnolix.history;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import qualatra.graphics.DrawableTint;
import qualatra.history4.HistoryActionListener;
import qualatra.history4.HistoryAdapter;
import qualatra.history4.HistoryEntry;
import qualatra.history4.HistoryStorage;
import qualatra.assets.AssetPath;
import qualatra.preferences.SeparatorPreference;
import qualatra.reporting.ErrorReporter;
import qualatra.resources.Attrs;
import qualatra.resources.Ids;
import qualatra.resources.Layouts;
import qualatra.resources.Menus;
import qualatra.resources.StringArrays;
import qualatra.resources.Strings;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import qualatra.util2.Logger;
import qualatra.util2.UiHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class HistoryFragment extends Fragment implements HistoryActionListener {
    /**
     * Holds the factory; ScanHistoryActivity creates the fragment through companion.newInstance().
     */
    public static final Companion companion = new Companion(null);
    /**
     * Log tag passed to Logger when deleting an entry fails.
     */
    public static final AssetPath TAG = AssetPath.valueOf("class_jWEgafVEnQNCjuVEELYLjUvqTgshYV");
    public HistoryAdapter adapter;
    /**
     * Latest clear-history confirmation dialog, kept so it can be dismissed before a replacement
     * is shown and in onDestroy, so no dialog window outlives the fragment.
     */
    public Dialog dialog;
    public HistoryStorage historyFileManager;
    public View emptyView;
    /**
     * Starts empty and is replaced in loadHistoryFiles by the storage listing, which is then
     * sorted in place.
     */
    public List<File> historyFiles = new ArrayList();
    public RecyclerView recyclerView;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Attaches an empty arguments Bundle; the fragment reads no arguments.
         */
        public final HistoryFragment newInstance() {
            Bundle arguments = new Bundle();
            HistoryFragment fragment = new HistoryFragment();
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    /**
     * Must run after onViewCreated has set recyclerView, since the checkNotNull on it throws
     * otherwise. Each call builds a new HistoryStorage and a new adapter, replacing both fields.
     */
    private final void loadHistoryFiles() {
        Context context = getContext();
        HistoryStorage storage = new HistoryStorage(requireContext());
        this.historyFileManager = storage;
        Intrinsics.checkNotNull(storage);
        List<File> files = storage.listAll();
        Intrinsics.checkNotNullExpressionValue(files, "historyFileManager!!.getAllHistoryFiles()");
        this.historyFiles = files;

        // default sorting is by name, descending
        sortHistoryFiles(this.historyFiles);

        // The adapter receives both the sorted list and the storage object.
        this.adapter = new HistoryAdapter(context, this.historyFiles, this.historyFileManager);
        RecyclerView recyclerView = this.recyclerView;
        Intrinsics.checkNotNull(recyclerView);
        recyclerView.setAdapter(this.adapter);
        HistoryAdapter historyAdapter = this.adapter;
        Intrinsics.checkNotNull(historyAdapter);
        // Registers this fragment so item copy, select and delete actions from the list arrive in
        // onItemCopy, onItemSelected and onItemDeleted below.
        historyAdapter.setListener(this);
        HistoryAdapter historyAdapter2 = this.adapter;
        Intrinsics.checkNotNull(historyAdapter2);
        // Only shows the empty view when there are zero items; a null emptyView is skipped, and
        // the view is not hidden here when items exist.
        if (historyAdapter2.getItemCount() == 0 && this.emptyView != null) {
            View view = this.emptyView;
            Intrinsics.checkNotNull(view);
            view.setVisibility(View.VISIBLE);
        }
    }

    private final void setupSpinner() {
        // requireView throws if the view is not yet created, which is why this runs from
        // onViewCreated.
        Spinner spinner = (Spinner) requireView().findViewById(Ids.decimalSeparatorSpinner);
        ArrayAdapter<CharSequence> arrayAdapter = new ArrayAdapter<>(requireContext(), Layouts.spinnerItem, android.R.id.text1, getResources().getStringArray(StringArrays.decimalSeparators));
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        spinner.setAdapter(arrayAdapter);
        SeparatorPreference preference = new SeparatorPreference(requireContext());
        // The stored separator's value is used directly as the spinner position; SpinnerListener
        // writes position 0 back as DOT and any other position as COMMA.
        spinner.setSelection(preference.getSeparator().getValue());
        spinner.setOnItemSelectedListener(new SpinnerListener(preference));
    }

    /**
     * Positive-button handler: clears storage and list, shows the empty view if present, then
     * closes the dialog.
     */
    public static final void onClearConfirmed(HistoryFragment historyFragment, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(historyFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        historyFragment.clearHistory();
        if (historyFragment.emptyView != null) {
            View view = historyFragment.emptyView;
            Intrinsics.checkNotNull(view);
            view.setVisibility(View.VISIBLE);
        }
        dialogInterface.cancel();
    }

    /**
     * Negative-button handler only closes the dialog; history is left unchanged.
     */
    public static final void onClearCancelled(DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        dialogInterface.cancel();
    }

    /**
     * Sorts the given list in place, so the caller's list object is reordered rather than copied.
     */
    public final void sortHistoryFiles(List<File> list) {
        CollectionsKt.sortWith(list, (Comparator<File>) (file, file2) -> compareByNameDescending(file, file2));
    }

    /**
     * Negates String.compareTo to get descending order; for "b" versus "a", compareTo gives 1,
     * negated to -1, so "b" comes first.
     */
    public static final int compareByNameDescending(File file, File file2) {
        Intrinsics.checkNotNullParameter(file, "o1");
        Intrinsics.checkNotNullParameter(file2, "o2");
        String str = file.getName();
        String name = file2.getName();
        Intrinsics.checkNotNullExpressionValue(name, "o2.getName()");
        return -str.compareTo(name);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required so the framework calls onCreateOptionsMenu and onOptionsItemSelected on this
        // fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(Menus.historyMenu, menu);
        MenuItem findItem = menu.findItem(Ids.historyAction);
        // Tints only when the item and its icon exist and the fragment is attached, because
        // requireContext would throw when detached; the colour comes from the theme attribute.
        if (findItem != null && findItem.getIcon() != null && getContext() != null) {
            Drawable icon = findItem.getIcon();
            Intrinsics.checkNotNull(icon);
            DrawableTint.setTint(icon, UiHelper.getThemeColorAttr(requireContext(), Attrs.menuIconTint));
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(Layouts.historyFragment, viewGroup, false);
    }

    @Override
    public void onDestroy() {
        Dialog dialog2 = this.dialog;
        if (dialog2 != null) {
            Intrinsics.checkNotNull(dialog2);
            dialog2.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // The clear item opens the confirmation dialog, the history action item calls
        // onHistoryAction, and any other item falls through to the superclass.
        if (menuItem.getItemId() == Ids.clearHistory) {
            showClearDialog();
            return true;
        } else if (menuItem.getItemId() == Ids.historyAction) {
            onHistoryAction();
            return true;
        } else {
            return super.onOptionsItemSelected(menuItem);
        }
    }

    public final void onHistoryAction() {
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // recyclerView and emptyView are assigned before loadHistoryFiles, which reads both.
        this.recyclerView = view.findViewById(Ids.historyList);
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            // Tells RecyclerView its size may change with its content.
            recyclerView2.setHasFixedSize(false);
        }
        RecyclerView recyclerView3 = this.recyclerView;
        if (recyclerView3 != null) {
            recyclerView3.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        this.emptyView = view.findViewById(Ids.emptyView);
        setupSpinner();
        loadHistoryFiles();
    }

    /**
     * Dismisses any earlier dialog first so at most one is open, and returns early when detached
     * because requireContext would throw. The new dialog is stored before being shown so onDestroy
     * and a later call can dismiss it.
     */
    public final void showClearDialog() {
        Dialog dialog2 = this.dialog;
        if (dialog2 != null) {
            Intrinsics.checkNotNull(dialog2);
            dialog2.dismiss();
        }
        if (getContext() == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(Strings.clearHistoryTitle);
        builder.setPositiveButton(android.R.string.ok, (dialogInterface, i) -> onClearConfirmed(this, dialogInterface, i));
        builder.setNegativeButton(android.R.string.cancel, (dialogInterface, i) -> onClearCancelled(dialogInterface, i));
        this.dialog = builder.create();
        UiHelper.showDialog(getActivity(), this.dialog);
    }

    /**
     * storage is null if loadHistoryFiles never ran, in which case only the in-memory list is
     * cleared.
     */
    public void clearHistory() {
        HistoryStorage storage = this.historyFileManager;
        if (storage != null) {
            Intrinsics.checkNotNull(storage);
            storage.clearAll();
        }
        this.historyFiles.clear();
        RecyclerView.Adapter adapter2 = this.adapter;
        if (adapter2 != null) {
            Intrinsics.checkNotNull(adapter2);
            adapter2.notifyDataSetChanged();
        }
    }

    /**
     * Forwards to the hosting activity only when it implements HistoryActionListener; otherwise
     * the action is ignored.
     */
    @Override
    public void onItemCopy(HistoryEntry historyEntry) {
        Intrinsics.checkNotNullParameter(historyEntry, "scanHistoryItem");
        if (!(getActivity() instanceof HistoryActionListener)) {
            return;
        }
        Object activity = getActivity();
        if (activity != null) {
            HistoryActionListener historyActionListener = (HistoryActionListener) activity;
            historyActionListener.onItemCopy(historyEntry);
        }
    }

    @Override
    public void onItemDeleted(HistoryEntry historyEntry) {
        Intrinsics.checkNotNullParameter(historyEntry, "scanHistoryItem");
        try {
            if (this.historyFileManager != null) {
                HistoryStorage historyFileManager2 = this.historyFileManager;
                Intrinsics.checkNotNull(historyFileManager2);
                historyFileManager2.delete2(historyEntry);
            }
        } catch (Exception e) {
            Logger.errorThrowableLazy(TAG, e);
            ErrorReporter.report(e);
        }
    }

    @Override
    public void onItemSelected(HistoryEntry historyEntry) {
        Intrinsics.checkNotNullParameter(historyEntry, "scanHistoryItem");
        if (!(getActivity() instanceof HistoryActionListener)) {
            return;
        }
        Object activity = getActivity();
        if (activity != null) {
            HistoryActionListener historyActionListener = (HistoryActionListener) activity;
            historyActionListener.onItemSelected(historyEntry);
        }
    }
}
