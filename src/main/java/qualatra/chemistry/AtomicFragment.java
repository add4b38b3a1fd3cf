/*
 * Hosts the element search screen. onViewCreated wires up the list, adapter, progress bar, empty
 * view and search field, then calls loadData. loadData reads a JSON file on its own thread and
 * stores an AtomicSearchTask in atomicList. Until that happens afterTextChanged does nothing, so
 * text typed earlier is ignored until the next edit. Each edit cancels the previous SearchTask and
 * starts a new one; its listener shows progress, then sorts the results by formula length and
 * hands them to the adapter. onDestroyView cancels any search still pending.
 */
package qualatra.chemistry;

import advanced.scientific.calculator.calc991.plus.R;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.chemistry2.DataLoader;
import qualatra.chemistry2.ChemistryAtomic;
import qualatra.util2.Logger;
import qualatra.search.ResultCallback;
import qualatra.search.SearchTask;

import java.io.File;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.List;

public class AtomicFragment extends Fragment implements TextWatcher {
    private static final String TAG = "ChemistryAtomicFragment";

    /**
     * Null until the loader thread sets it. It is written on that thread and read on the main
     * thread in afterTextChanged.
     */
    private qualatra.search.Searcher<ChemistryAtomic> atomicList;
    private AtomicAdapter adapter;
    private SearchTask<ChemistryAtomic> searchTask;
    private ContentLoadingProgressBar progressBar;
    private View emptyView;
    protected ObjectInputStream inputStream;
    protected Process process;
    private Math math;

    private String encodedValue = "X19fRXJyQkhCcHg=";

    /**
     * Used by the loader thread's Runnable to store the searcher; it returns the searcher it was
     * given.
     */
    public static qualatra.search.Searcher setAtomicList(AtomicFragment atomicFragment, qualatra.search.Searcher searcher) {
        atomicFragment.atomicList = searcher;
        return searcher;
    }

    /**
     * This and the next two static accessors let the anonymous search listener reach the
     * fragment's views and adapter.
     */
    public static ContentLoadingProgressBar getProgressBar(AtomicFragment atomicFragment) {
        return atomicFragment.progressBar;
    }

    public static View getEmptyView(AtomicFragment atomicFragment) {
        return atomicFragment.emptyView;
    }

    public static AtomicAdapter getAdapter(AtomicFragment atomicFragment) {
        return atomicFragment.adapter;
    }

    // Reads the element data on a background thread; searching stays disabled until it is loaded.
    private void loadData() {
        Logger.info(TAG, "initData() called");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The file is read from "chemistry/data.json" under the app's files directory.
                    // Any exception, such as a missing or malformed file, is only printed and
                    // leaves atomicList null, so search stays inactive.
                    ArrayList<ChemistryAtomic> atomics = DataLoader.loadAtomicsFromFile(new File(getContext().getFilesDir(), "chemistry/data.json"));
                    AtomicFragment.setAtomicList(AtomicFragment.this, new AtomicSearchTask(atomics));
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Logger.info(TAG, "afterTextChanged() called with: editable = [" + editable + "]");
        if (atomicList != null) {
            // Asks the previous search to stop before the next query starts, so searches for stale
            // text are cancelled.
            AsyncTask asyncTask = searchTask;
            if (asyncTask != null) {
                asyncTask.cancel(true);
            }
            // AtomicSearchTask.matches reads only queries[0].
            String[] queries = new String[1];
            queries[0] = editable.toString();
            this.searchTask = new SearchTask<>(this.atomicList, queries, new qualatra.search.SearchListener<ChemistryAtomic>() {
                @Override
                public void onStart() {
                    AtomicFragment.getProgressBar(AtomicFragment.this).show();
                    AtomicFragment.getEmptyView(AtomicFragment.this).setVisibility(8);
                }

                @Override
                public void onFinish(List<ChemistryAtomic> list) {
                    // On no match the empty view is shown, yet the empty list still goes to the
                    // adapter so the previous results are cleared.
                    if (list.isEmpty()) {
                        AtomicFragment.getEmptyView(AtomicFragment.this).setVisibility(0);
                    }
                    // Ascending formula length, so "H" (1) comes before "He" (2) and "H2O" (3).
                    // List.sort is stable, so equal lengths keep the searcher's order.
                    list.sort((first, second) -> compareLength(first, second));
                    AtomicFragment.getAdapter(AtomicFragment.this).setItems(list);
                    AtomicFragment.getProgressBar(AtomicFragment.this).hide();
                }

                private int compareLength(ChemistryAtomic chemistryAtomic, ChemistryAtomic chemistryAtomic2) {
                    return Integer.valueOf(chemistryAtomic.getFormula().length()).compareTo(Integer.valueOf(chemistryAtomic2.getFormula().length()));
                }
            });
            // THREAD_POOL_EXECUTOR lets a new search start without waiting behind AsyncTask's
            // default serial queue.
            this.searchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.grnrseibwgevurvrpeqeasqfaoh_zkhjefdvk_qzucsa_xqafyvnp, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        // Cancels a running search before the views that its listener updates are torn down.
        AsyncTask asyncTask = searchTask;
        if (asyncTask != null) {
            asyncTask.cancel(true);
        }
        super.onDestroyView();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // A fresh adapter is built each time the view is created, so rows from an earlier view are
        // not reused.
        this.adapter = new AtomicAdapter(getContext());
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(false);
        // Orientation 1 is DividerItemDecoration.VERTICAL, which matches the vertical
        // LinearLayoutManager set above.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), 1);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(this.adapter);
        // Only an activity that implements ResultCallback receives the row actions; otherwise the
        // action clicks find no listener and do nothing.
        if (getActivity() instanceof ResultCallback) {
            this.adapter.setListener((ResultCallback) getActivity());
        }
        this.progressBar = (ContentLoadingProgressBar) view.findViewById(R.id.okxgsfonubhrcusngobhplikqszfhf);
        this.progressBar.hide();
        this.emptyView = view.findViewById(R.id.yybfmozwavwybshagztbyojtphmexk);
        EditText editText = (EditText) view.findViewById(R.id.scjsmjukxzir_ugbvcykgqdoigvneo);
        editText.addTextChangedListener(this);
        editText.requestFocus();
        // Called last so that the adapter, progress bar and empty view already exist when the
        // first search after loading uses them.
        loadData();
    }
}
