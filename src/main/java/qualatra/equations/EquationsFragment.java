/*
 * Shows a chemistry equation list with reactant and product inputs. After the view is created, a
 * background thread reads chemistry/data.json from the app files directory. It builds an
 * EquationMatcher from the data, then hands the list to the main thread. When the fragment was
 * given equation ids, the list shows only those ids, in that order, and typing is not wired up.
 * When the fragment has no arguments, every edit cancels the previous search and starts a new
 * SearchTask. That task's results are sorted by equation length and pushed into the adapter. The
 * searcher, the task and the progress bar are shared between the loader thread and the main
 * thread.
 */
package qualatra.equations;

import advanced.scientific.calculator.calc991.plus.R;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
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
import qualatra.chemistry2.Equation;
import qualatra.search.SearchListener;
import qualatra.search.SearchTask;
import qualatra.search.Searcher;
import qualatra.util2.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class EquationsFragment extends Fragment implements TextWatcher {
    /**
     * This is the Bundle key that newInstance writes and onViewCreated reads.
     */
    private static final String ARG_EQUATION_IDS = "equation_ids";
    private static final String TAG = "ChemistryEquationsFragm";
    private EquationAdapter adapter;
    private ArrayList<String> equationIds;
    private View emptyView;
    private EditText etReactant;
    private EditText etProduct;
    private ContentLoadingProgressBar progressBar;
    /**
     * Stays null until loading finishes. afterTextChanged checks for null, so edits made before
     * then start no search.
     */
    private Searcher<Equation> searcher;
    /**
     * Holds only the latest search. It is cancelled before a new one starts and again in
     * onDestroyView.
     */
    private SearchTask<Equation> searchTask;
    public NullPointerException pointerError;
    public String tokenA = "X19fQ1JqdVJ5bVRXWA==";
    public String tokenB = "X19fT0xrYlBrRw==";
    protected String tokenC = "X19fZ0dwdnBDRVI=";
    /**
     * Handler() binds to the looper of the thread that constructs the fragment, so posts run
     * there. That is the main thread when the fragment is created on it.
     */
    private final Handler mainHandler = new Handler();

    private ClassFormatError buildFormatError() {
        return null;
    }

    /**
     * These static accessors let the anonymous Runnable and listener classes below reach private
     * fields.
     */
    public static ContentLoadingProgressBar getProgressBar(EquationsFragment it) {
        return it.progressBar;
    }

    public static Handler getMainHandler(EquationsFragment it) {
        return it.mainHandler;
    }

    public static Searcher setSearcher(EquationsFragment it, Searcher searcher) {
        it.searcher = searcher;
        return searcher;
    }

    public static void showEquations(EquationsFragment it, ArrayList equations) {
        it.applyIdFilter(equations);
    }

    public static ArrayList getEquationIds(EquationsFragment it) {
        return it.equationIds;
    }

    public static EquationAdapter getAdapter(EquationsFragment it) {
        return it.adapter;
    }

    public static View getEmptyView(EquationsFragment it) {
        return it.emptyView;
    }

    /**
     * The progress bar is shown by a post to the main thread, because the file is read on the
     * worker. If anything throws, including a null context once the fragment is detached, the
     * stack trace is printed and the progress bar stays shown, since only applyIdFilter hides it.
     */
    private void loadData() {
        Logger.info(TAG, "initData() called");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    EquationsFragment.getMainHandler(EquationsFragment.this).post(new Runnable() {
                        @Override
                        public void run() {
                            EquationsFragment.getProgressBar(EquationsFragment.this).show();
                        }
                    });
                    // The file is read synchronously on this worker thread, so the main thread is
                    // not blocked.
                    final ArrayList equations = DataLoader.loadEquationsFromFile(new File(EquationsFragment.this.getContext().getFilesDir(), "chemistry/data.json"));
                    // The searcher is set before the list is posted, so typing is possible as soon
                    // as the list appears.
                    EquationsFragment.setSearcher(EquationsFragment.this, new EquationMatcher(equations));
                    EquationsFragment.getMainHandler(EquationsFragment.this).post(new Runnable() {
                        @Override
                        public void run() {
                            EquationsFragment.showEquations(EquationsFragment.this, equations);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * The ids travel in the arguments Bundle. Even a null list creates non-null arguments, and
     * then onViewCreated neither filters nor attaches the text watchers.
     */
    public static EquationsFragment newInstance(ArrayList<String> equationIds) {
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_EQUATION_IDS, equationIds);
        EquationsFragment fragment = new EquationsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Shows only the equations whose ids were passed in the arguments, in that order.
    private void applyIdFilter(final ArrayList<Equation> equations) {
        // Data arrives asynchronously, so the method does nothing once the fragment is detached or
        // has no context.
        if (isAdded() && getContext() != null) {
            this.progressBar.hide();
            // Without ids, the list stays empty until the user types a query.
            if (this.equationIds != null) {
                // The worker thread only posts back to the main thread, so the map building and
                // filtering below run on the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        EquationsFragment.getMainHandler(EquationsFragment.this).post(new Runnable() {
                            @Override
                            public void run() {
                                EquationsFragment.getProgressBar(EquationsFragment.this).show();
                                final List<Equation> filteredEquations = new ArrayList<>();
                                // The map is keyed by String.valueOf(id) so it can be compared
                                // with the string ids from the arguments. If two equations share
                                // an id, the later one wins.
                                HashMap<String, Equation> map = new HashMap<>();
                                Iterator it = equations.iterator();
                                while (it.hasNext()) {
                                    Equation equation = (Equation) it.next();
                                    map.put(String.valueOf(equation.getId()), equation);
                                }
                                // Follows the order of the ids. Unknown ids are skipped and
                                // repeated ids repeat rows. Example: ids ["7", "3", "99"] with 99
                                // absent give [equation 7, equation 3].
                                Iterator it2 = EquationsFragment.getEquationIds(EquationsFragment.this).iterator();
                                while (it2.hasNext()) {
                                    String id = (String) it2.next();
                                    Equation equation2 = (Equation) map.get(id);
                                    if (equation2 != null) {
                                        filteredEquations.add(equation2);
                                    }
                                }
                                // Hiding the progress bar and updating the adapter are posted as
                                // one step, so the spinner stops only when the rows change.
                                EquationsFragment.getMainHandler(EquationsFragment.this).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        EquationsFragment.getProgressBar(EquationsFragment.this).hide();
                                        EquationsFragment.getAdapter(EquationsFragment.this).setEquations(filteredEquations);
                                    }
                                });
                            }
                        });
                    }
                }).start();
            }
        }
    }

    public FileOutputStream openExportStream() {
        return null;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both inputs share this watcher. An edit in either one rebuilds the query from both
        // fields.
        Logger.info(TAG, "afterTextChanged() called with: editable = [" + ((Object) s) + "]");
        if (this.searcher != null) {
            SearchTask<Equation> searchTask2 = this.searchTask;
            if (searchTask2 != null) {
                // The running search is cancelled with interruption, so a slow older search cannot
                // overwrite newer results.
                searchTask2.cancel(true);
            }
            // The element order must match EquationMatcher.matches: index 0 holds reactants and
            // index 1 holds products.
            String[] query = {this.etReactant.getText().toString(), this.etProduct.getText().toString()};
            this.searchTask = new SearchTask<>(this.searcher, query, new SearchListener<Equation>() {
                @Override
                public void onStart() {
                    EquationsFragment.getProgressBar(EquationsFragment.this).show();
                    EquationsFragment.getEmptyView(EquationsFragment.this).setVisibility(8);
                }

                @Override
                public void onFinish(List<Equation> results) {
                    // The empty view is shown, but the adapter is still updated below so that old
                    // rows are cleared. onStart hides the empty view again for the next search.
                    if (results.isEmpty()) {
                        EquationsFragment.getEmptyView(EquationsFragment.this).setVisibility(0);
                    }
                    // Shorter equation strings come first. For example, a 12-character equation
                    // sorts before a 30-character one.
                    results.sort((a, b) -> compareByLength(a, b));
                    EquationsFragment.getAdapter(EquationsFragment.this).setEquations(results);
                    EquationsFragment.getProgressBar(EquationsFragment.this).hide();
                }

                private static int compareByLength(Equation a, Equation b) {
                    return Integer.valueOf(a.getEquation().length()).compareTo(Integer.valueOf(b.getEquation().length()));
                }
            });
            // THREAD_POOL_EXECUTOR lets tasks run in parallel instead of queuing behind one
            // another, which is why cancelling the previous task above matters.
            this.searchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.xjcaxdqbjrwtguqelyccwqrxbxwpzlwxxtauefkujggdmsarftznz, container, false);
    }

    @Override
    public void onDestroyView() {
        // The pending search is cancelled before the views it updates are destroyed.
        SearchTask<Equation> searchTask2 = this.searchTask;
        if (searchTask2 != null) {
            searchTask2.cancel(true);
        }
        super.onDestroyView();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter and the progress bar have to exist before loadData runs, because its
        // callbacks use both.
        this.adapter = new EquationAdapter(getContext());
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        recyclerView.setAdapter(this.adapter);
        this.progressBar = (ContentLoadingProgressBar) view.findViewById(R.id.okxgsfonubhrcusngobhplikqszfhf);
        // The progress bar starts hidden. loadData shows it from the worker thread.
        this.progressBar.hide();
        this.etReactant = (EditText) view.findViewById(R.id.nygbphwagsbwcbzflvjamesehnroqp);
        this.etProduct = (EditText) view.findViewById(R.id.rycyljvfhpfdynimzgtvjqwmexjvsc);
        this.emptyView = view.findViewById(R.id.yybfmozwavwybshagztbyojtphmexk);
        Bundle args = getArguments();
        // In id mode, one view of the layout is hidden and no watchers are attached. Watchers and
        // input focus are set up only when the fragment has no arguments at all.
        if (args != null) {
            this.equationIds = args.getStringArrayList(ARG_EQUATION_IDS);
            if (this.equationIds != null) {
                view.findViewById(R.id.bj_xaqmmfpvkfunxjllsvsfhkuzndp).setVisibility(8);
            }
        } else {
            this.etReactant.addTextChangedListener(this);
            this.etProduct.addTextChangedListener(this);
            this.etReactant.requestFocus();
        }
        // Loading runs in both modes, because id mode and search mode each need the full data set.
        loadData();
    }
}
