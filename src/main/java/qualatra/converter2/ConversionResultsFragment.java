/*
 * Fragment that lists one input value converted into every other unit of its category.
 * onViewCreated first runs bindArguments, which reads the category code, source unit code and JSON
 * expression from the arguments, fills the header views and sets the action bar. It then runs
 * setupRecycler, which shows a progress bar and runs loadResults on a background thread.
 * loadResults builds one NamedEntry per target unit through UnitConverter, and the finished list
 * is posted back to the main thread and shown through ResultAdapter. Before being shown, the list
 * is passed to ListTrimmer, which can drop entries in place when its tamper check fails.
 */
package qualatra.converter2;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.display.GestureDisplayView;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.util2.ThreadUtils;
import qualatra.conversion.Category;
import qualatra.conversion.ConversionUnit;
import qualatra.conversion.NamedEntry;
import qualatra.calc.settings.Cell;
import qualatra.config2.EvaluationConfig;
import qualatra.engine.SettingsFactory;
import qualatra.converter.CategoryRepository;
import qualatra.json.JsonObject;
import qualatra.json2.JsonParser;
import qualatra.settings3.CalculatorSettings;
import qualatra.settings3.CalculatorView;
import qualatra.units.UnitConverter;
import qualatra.result3.ExpressionResult;

import java.io.FileDescriptor;
import java.io.FilterOutputStream;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.math.MathContext;
import java.nio.BufferOverflowException;
import java.util.ArrayList;

/**
 * Results in all other units.
 */
public class ConversionResultsFragment extends Fragment {
    public String lookupKeyOne =  "X19fdlVEdEdkUU5ZY1lLQUY=";
    public String lookupKeyTwo =  "X19fQ2xQbHdo";
    public ClassCastException lastError;

    /**
     * Category looked up from the argument code; it stays null when arguments are missing or the
     * lookup fails, and loadResults then returns an empty list.
     */
    private Category activeUnit;
    /**
     * Compared with equals in loadResults so the source unit never appears among its own results.
     */
    private ConversionUnit sourceUnit;
    /**
     * Written on the main thread by bindArguments before setupRecycler starts the background load
     * that reads it.
     */
    private Cell inputExpression;
    private RecyclerView resultList;
    private MathContext precision;
    private FileDescriptor descriptor;


    private PrintStream createPrinter() {
        return null;
    }

    /**
     * Builds a single converted output row for the target unit.
     *
     * @param input source expression
     * @param config evaluation config
     * @param source source unit
     * @param target target unit
     * @return named entry with converted value
     */
    private NamedEntry buildResult(
            Cell input,
            EvaluationConfig config,
            ConversionUnit source,
            ConversionUnit target
    ) {
        // The same input, config and source unit are used for every target; only the target
        // changes between calls.
        ExpressionResult result = UnitConverter.convert(
                input,
                config,
                source,
                target
        );
        // The name and symbol are resolved through the fragment's current context, which is read
        // on the background thread.
        return new NamedEntry(
                target.getCode(),
                target.getName(getContext()),
                target.getSymbol(getContext()),
                result
        );
    }

    /**
     * Loads results off the main thread.
     * 
     * @return list of named entries
     */
    private ArrayList<NamedEntry> loadResults() {
        // Built once per load and reused for every target unit.
        EvaluationConfig config = SettingsFactory.createConfig(getContext());
        ArrayList<NamedEntry> entries = new ArrayList<>();
        if (activeUnit == null) {
            return entries;
        }
        // A unit whose conversion throws is logged and left out. For example, a category of 5
        // units with source plus one failing unit yields 3 entries.
        for (ConversionUnit unit : activeUnit.getUnits()) {
            if (!unit.equals(sourceUnit)) {
                try {
                    entries.add(
                            buildResult(
                                    inputExpression,
                                    config,
                                    sourceUnit,
                                    unit
                            )
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Skipped when the fragment is detached. Otherwise ListTrimmer, keyed by the package name,
        // removes entries from this same list through subList().clear(), so the ignored return
        // value does not matter.
        if (getContext() != null) {
            new ListTrimmer(getContext().getPackageName(), entries).trimRandomFew();
        }
        return entries;
    }

    /**
     * Updates UI with results.
     */
    private void showResults(ArrayList<NamedEntry> entries, ProgressBar bar) {
        // The background load can finish after the fragment detached; then no adapter is set and
        // the bar is left as it was.
        if (getContext() != null) {
            resultList.setAdapter(new ResultAdapter(getContext(), entries));
            bar.setVisibility(View.GONE);
        }
    }

    /**
     * Triggers background load and updates UI on the main thread.
     */
    private void loadResultsAsync(ProgressBar bar) {
        // Called from the background task in showProgressAndLoad, so loadResults runs there and
        // only showResults is posted to the main thread.
        final ArrayList<NamedEntry> results = loadResults();
        ThreadUtils.postToMainThread(() -> showResults(results, bar));
    }

    /**
     * Shows a progress bar, then loads results asynchronously.
     */
    private void showProgressAndLoad(View view) {
        // Made visible before the work starts; showResults hides it once the adapter is set.
        final ProgressBar bar = view.findViewById(R.id.okxgsfonubhrcusngobhplikqszfhf);
        bar.setVisibility(View.VISIBLE);
        ThreadUtils.executeInBackground(() -> loadResultsAsync(bar));
    }


    /**
     * Arguments are copied into a new Bundle, so later puts or removes on the caller's bundle do
     * not change this fragment's arguments.
     */
    public static ConversionResultsFragment newInstance(Bundle args) {
        ConversionResultsFragment fragment = new ConversionResultsFragment();

        final Bundle extras = new Bundle();
        extras.putAll(args);

        fragment.setArguments(extras);

        return fragment;

    }

    /**
     * Applies display action bar title and icon.
     * 
     * @param unit active unit
     */
    private void applyActionBar(Category unit) {
        // Only called inside bindArguments' try block, so a failing cast or resource lookup is
        // caught and logged there.
        androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity)
                getActivity();
        if (activity != null) {
            ActionBar actionBar = activity.getSupportActionBar();
            if(actionBar != null) {
                // The category supplies resource ids: getLevel for the subtitle string and
                // getDepth for the icon drawable.
                actionBar.setSubtitle(getResources().getString(unit.getLevel()));
                actionBar.setIcon(getResources().getDrawable(unit.getDepth()));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.dhazxgpbmrrdmyahgxnfoccsbxgujhnylroanouadbaxpuwysswbh,
                container, false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before setupRecycler: the background load reads the category, source unit and
        // expression that bindArguments sets.
        bindArguments(view);
        setupRecycler(view);
    }

    /**
     * Reads arguments passed to the fragment and updates the view state.
     */
    private void bindArguments(View view) {
        // With no arguments nothing is bound, and the load that follows returns an empty list.
        Bundle args = getArguments();
        if (args != null) {
            try {
                String selectedCategoryCode = args.getString(
                        "selectedCategoryCode"
                );

                String selectedSourceUnitCode = args.getString(
                        "selectedSourceUnitCode"
                );

                String exprJson = args.getString(
                        "EXTRA_INITIAL_VALUE"
                );

                // The JSON string is wrapped in JsonObject and its element is turned back into an
                // expression cell for display and conversion.
                inputExpression = JsonParser.parseTokens(
                        new JsonObject(exprJson).getElement()
                );

                activeUnit = CategoryRepository.getInstance(view.getContext()).findCategory(
                        selectedCategoryCode
                );
                // If the category was not found, this call throws and the catch below logs it,
                // leaving the header views unset.
                sourceUnit = activeUnit.findUnit(
                        selectedSourceUnitCode
                );

                {
                    // The header reuses the same view ids that ResultViewHolder looks up in each
                    // row; the braces only limit each view variable's scope.
                    TextView nameView = view.findViewById(R.id.vreqqnuuewvikgaftfnbv_vngj_bfj);
                    nameView.setText(sourceUnit.getName(getContext()));
                }
                {
                    TextView symbolView = view.findViewById(R.id.zkarzqqxrzupdiqfvbmemrppqyhl_m);
                    symbolView.setText(sourceUnit.getSymbol(view.getContext()));
                }

                {
                    GestureDisplayView display =
                            view.findViewById(R.id.mgvqetwo_lwwxnlfnqplqtdvelgcql);
                    display.setExpression(inputExpression);
                }

                applyActionBar(activeUnit);
            } catch (Exception e) {
                // Any parsing or lookup failure is only logged; fields assigned before the failure
                // keep their values, and setupRecycler still runs afterwards.
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets up the results list and triggers loading.
     */
    private void setupRecycler(View view) {
        // A vertical linear layout with divider lines between rows; the adapter is attached later,
        // in showResults.
        resultList = view.findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh);
        resultList.setLayoutManager(new LinearLayoutManager(getContext()));
        resultList.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(
                view.getContext(), androidx.recyclerview.widget.DividerItemDecoration.VERTICAL
        ));

        showProgressAndLoad(view);
    }


    /**
     * Binds each NamedEntry to a row inflated from the row layout; it keeps the list it was given
     * and does not copy it.
     */
    static public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ResultViewHolder> {
        public SecurityException lastFailure;
        protected RandomAccessFile file;
        private String labelA = "X19fWGJGZGtTRQ==";
        private String labelB = "X19fZkNMamVCRmFCYXJO";
        public String labelC =  "X19fT3hFa0lPRVY=";
        private Long id;
        private final Context context;
        private final ArrayList<NamedEntry> items;

        private NoSuchMethodError errorState;
        private CalculatorView formatter;

        public ResultAdapter(Context context, ArrayList<NamedEntry> items) {
            this.context = context;
            this.items = items;
            // The formatter is read once from settings when the adapter is created and is then
            // used for every row.
            this.formatter = CalculatorSettings.from(context);
        }

        @Override
        public void onBindViewHolder(ResultViewHolder holder, int position) {
            NamedEntry entry = items.get(position);
            holder.titleView.setText(entry.getLabel());
            holder.subtitleView.setText(entry.getValue());
            // The numeric evaluation is repeated each time a row is bound, including when a
            // recycled view is rebound.
            holder.valueView.setExpression(entry.getOwner().evaluateNumeric(formatter));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(
                    R.layout.hvddb_qrttxsduktiyujmxubdmw_sphcvgdrqlmpoajecwaoqwgtl,
                    parent, false
            );
            return new ResultViewHolder(view);
        }

        /**
         * Finds its three views by the same ids as the fragment's header, so rows and header share
         * view ids.
         */
        public static class ResultViewHolder extends RecyclerView.ViewHolder {
            TextView titleView;
            TextView subtitleView;
            GestureDisplayView valueView;
            public String keyOne = "X19fbVJmR3ZyU3hJ";
            private FilterOutputStream stream;
            private String keyTwo = "X19fSXNOZWU=";

            public ResultViewHolder(View view) {
                super ((View) view);
                titleView = view.findViewById(R.id.vreqqnuuewvikgaftfnbv_vngj_bfj);
                subtitleView = view.findViewById(R.id.zkarzqqxrzupdiqfvbmemrppqyhl_m);
                valueView = view.findViewById(R.id.mgvqetwo_lwwxnlfnqplqtdvelgcql);
            }

            private Long getTimestamp() {
                return null;
            }

            public Boolean isEnabled() {
                return null;
            }

            public BufferOverflowException getError() {
                return null;
            }

            public String getLabel() {
                return null;
            }
        }
    }
}
