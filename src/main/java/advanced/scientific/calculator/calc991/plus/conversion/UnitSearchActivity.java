/*
 * Searches conversion units live as the user types and opens the chosen one in
 * UnitConverterActivity. onCreate builds the list and search field, creates the SearchEngine and
 * runs a first search from the "searchQuery" extra. After that, each text change calls
 * performSearch, which queries the engine, toggles the no-results view and passes the query and
 * items to the adapter. Tapping a row closes this screen and starts the converter with the unit's
 * category and code.
 */
package advanced.scientific.calculator.calc991.plus.conversion;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.attrs.HostActivity;
import qualatra.conversion.ConversionUnit;
import qualatra.navigation.LaunchGuard;
import qualatra.result2.ItemClickListener;
import qualatra.result2.ResultAdapter;
import qualatra.result2.SearchEngine;

import java.util.ArrayList;

public class UnitSearchActivity extends HostActivity implements TextWatcher {
    public String searchQuery;
    public SearchEngine searchEngine;
    public ResultAdapter resultAdapter;
    public String extraValue = "X19fdFBWVGJ0UmNLTQ==";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBackground();
        if (LaunchGuard.checkStartedNormally(getIntent(), getPackageManager())) {
            setContentView(R.layout.mggvxpzolvghtxegwpgdozsoexlupwffgwrllks__iqrdfwyxukuq);
        }
        setupToolbar();
        // setupViews runs before searchQuery is read, so the adapter starts with a null query; the
        // first performSearch then sets the real one.
        setupViews();
        searchEngine = new SearchEngine(this);
        searchQuery = getIntent().getStringExtra("searchQuery");
        performSearch(searchQuery);
    }
    @Override
    public String getScreenName() {
        return "conversion_unit_search";
    }
    private void setupViews() {
        // Setup RecyclerView
        RecyclerView recyclerView = findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Setup Adapter
        resultAdapter = new ResultAdapter(this, new ArrayList<>(), searchQuery);
        recyclerView.setAdapter(resultAdapter);
        resultAdapter.setClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(ConversionUnit unit) {
                openConverter(unit);
            }
        });
        // Divider
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);
        // Search View
        EditText editText = findViewById(R.id.ffqtqguszxawpaakcnrtykbszehmls);
        editText.addTextChangedListener(this);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Searching already happens on every keystroke, so the IME search action only
                // hides the keyboard and reports the event as handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard();
                    return true;
                }
                return false;
            }
        });
        editText.requestFocus();
    }
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        performSearch(charSequence.toString());
    }
    @Override
    public void afterTextChanged(Editable editable) {}
    public final void performSearch(String query) {
        // A null query is treated as empty. An empty query skips the engine, hides the no-results
        // view and clears the list. A query such as "met" with zero matches shows the no-results
        // view and still passes the empty list to the adapter.
        if (query == null) {
            query = "";
        }
        if (!query.isEmpty()) {
            // Start Search
            ArrayList<ConversionUnit> results = searchEngine.search(query);
            if (results.size() == 0) {
                findViewById(R.id.fqyhledylpg_reiuxbyqjwppseuvrh).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.fqyhledylpg_reiuxbyqjwppseuvrh).setVisibility(View.GONE);
            }
            showResults(query, results);
        } else {
            findViewById(R.id.fqyhledylpg_reiuxbyqjwppseuvrh).setVisibility(View.GONE);
            showResults(query, new ArrayList<>());
        }
    }
    public final void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
    /**
     * Only the category and source unit are sent, so the converter receives no target unit code
     * and gets null for it.
     */
    public void openConverter(ConversionUnit unit) {
        Intent intent = new Intent(this, UnitConverterActivity.class);
        intent.putExtra("device_name", true);
        intent.putExtra("selectedCategoryCode", unit.getCategory().getCode());
        intent.putExtra("selectedSourceUnitCode", unit.getCode());
        // Both animations are disabled, and this screen finishes before the converter starts, so
        // Back from the converter does not return to the search.
        overridePendingTransition(0, 0);
        finish();
        startActivity(intent);
    }
    /**
     * The adapter gets the query along with the items, keeping both in step for each search.
     */
    public final void showResults(String query, ArrayList<ConversionUnit> results) {
        resultAdapter.setQuery(query);
        resultAdapter.setItems(results);
    }
    /**
     * A static helper that hides the keyboard of the given search screen.
     */
    public static void hideKeyboardOnSubmit(UnitSearchActivity activity) {
        activity.hideKeyboard();
    }
}
