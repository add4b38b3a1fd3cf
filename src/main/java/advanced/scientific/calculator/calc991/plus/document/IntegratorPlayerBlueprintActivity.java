/*
 * Builds a list of documents and shows it in a RecyclerView on the first page of a ViewFlipper.
 * Tapping an entry either opens its link or renders its XML asset into the ScrollView on the
 * second page. Help entries come from an asset index and store entries from DocumentStore, and
 * either source can be switched off. The search view filters the adapter against the unfiltered
 * `documents` list as the user types. Back presses first leave a rendered document, then collapse
 * an expanded search, and only then reach the base activity.
 */
package advanced.scientific.calculator.calc991.plus.document;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import advanced.scientific.calculator.calc991.plus.R;
import quaritia.actions.MenuActions;
import quaritia.appstate.AppState;
import quaritia.assets.AssetReader;
import quaritia.base.BaseActivity;
import quaritia.config.Config;
import quaritia.config.ConfigProvider;
import qualatra.reporting.ErrorReporter;
import quaritia.documentmodel.Document;
import quaritia.documents.DocumentAdapter;
import quaritia.documents.DocumentFilter;
import quaritia.documents.DocumentStore;
import quaritia.documents.XmlDocumentRenderer;
import quaritia.keys.ConfigKeys;
import quaritia.logging.Logger;
import quaritia.navigation.IntentValidator;
import quaritia.navigation.Navigator;
import quaritia.settings.HelpSettings;
import quaritia.strings.sin.StringConstants;
import quaritia.style.StyleProvider;
import quaritia.tracking.EventLogger;
import quaritia.web.LinkOpener;

public class IntegratorPlayerBlueprintActivity extends BaseActivity implements DocumentAdapter.OnDocumentClickListener,
        SearchView.OnQueryTextListener {
    /**
     * Holds either a copy of `documents` or a filtered list. It is created in setupRecyclerView,
     * so onQueryTextChange relies on onCreate having run first.
     */
    public DocumentAdapter documentAdapter;
    public ScrollView scrollView;
    /**
     * Assigned only in onCreateOptionsMenu and stays null until the menu is built, hence the null
     * checks wherever it is used.
     */
    public SearchView searchView = null;
    /**
     * The full unfiltered list that search filters against. It holds the featured entry and help
     * assets unless help is disabled, followed by store documents unless the app state is
     * restricted.
     */
    public ArrayList<Document> documents;
    /**
     * Child 0 is the document list and child 1 is the scroll view that holds a rendered document.
     */
    public ViewFlipper viewFlipper;

    @Override
    public String getScreenName() {
        return "calculator_doc";
    }

    /**
     * Handles back press.
     *
     * @return if should be handled by android
     */
    public final boolean handleBack() {
        // On the list page an iconified search view leaves the press to normal handling, while an
        // expanded one is collapsed and the press is consumed.
        if (viewFlipper == null || viewFlipper.getDisplayedChild() == 0) {
            if (searchView != null) {
                searchView.setVisibility(View.VISIBLE);
                if (searchView.isIconified()) {
                    // do normal handling
                } else {
                    searchView.onActionViewCollapsed();
                    return false;
                }
            }
            return true;
        }
        // A document page is showing, so its rendered views are dropped, the list title is
        // restored and the flipper returns to child 0, consuming the press.
        scrollView.removeAllViews();
        setTitle(R.string.title_action_show_document);
        viewFlipper.setDisplayedChild(0);
        // Undoes the hiding done in onDocumentClick and gives focus back to a search that is still
        // expanded.
        if (searchView != null) {
            searchView.setVisibility(View.VISIBLE);
            if (!searchView.isIconified()) {
                searchView.requestFocus();
            }
        }
        return false;
    }

    @Override
    public void handleBackPressed() {
        // A false result means handleBack already dealt with the press.
        if (!handleBack()) return;
        super.handleBackPressed();
    }

    /**
     * The adapter gets its own copy of `documents`, so this must run after the list is filled.
     * Clearing the search later hands the adapter the activity's list itself.
     */
    private void setupRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.spinner_service_adjuster_stacker);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL));
        documentAdapter = new DocumentAdapter(new ArrayList<>(documents));
        documentAdapter.setOnDocumentClickListener(this);
        recyclerView.setAdapter(documentAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate because Android themes must be set before
        // views are created.
        applyTheme();
        super.onCreate(savedInstanceState);
        initBackground();

        // Content view and toolbar are set only for an intent the validator accepts; any other
        // intent closes the screen.
        if (IntentValidator.isValid(getIntent(), getPackageManager())) {
            setContentView(R.layout.app_deviator_recommender_chain_database_sampler_quantizer);
            setupToolbar(R.id.comment_table_archive_skimmer_rewriter);
        } else {
            finish();
            return;
        }

        applyPreferences();

        setTitle(R.string.title_action_show_document);
        // Set up the action bar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.app_name));
        }
        viewFlipper = (ViewFlipper) findViewById(R.id.improver_referee_inventory_perfector);
        scrollView = (ScrollView) findViewById(R.id.alignment_keyboard_archiver_alignment);

        // Insertion order is the display order: featured entry, then help assets, then store
        // documents.
        documents = new ArrayList<>();
        if (!HelpSettings.isDisabled(new HelpSettings(this).getValue())) {
            documents.add(Document.FEATURED);
            documents.addAll(loadDocumentsFromAssets("help/"));
        }
        if (!AppState.isRestricted(this)) {
            ArrayList<Document> remoteDocuments = DocumentStore.getDocuments(this);
            documents.addAll(remoteDocuments);
        }
        setupRecyclerView();
        // A document passed in the EXTRA_DOCUMENT extra is opened at once, after the list exists;
        // a null value is ignored.
        Intent intent = getIntent();
        if (intent.hasExtra("advanced.scientific.calculator.calc991.plus.document.IntegratorPlayerBlueprintActivity.EXTRA_DOCUMENT")) {
            Document document = (Document) intent.getSerializableExtra(
                    "advanced.scientific.calculator.calc991.plus.document.IntegratorPlayerBlueprintActivity.EXTRA_DOCUMENT");
            if (document != null) {
                onDocumentClick(document);
            }
        }
        setupPreferenceButton();
    }

    /**
     * Reads the asset at `url`, renders it as XML with the current style, and replaces the scroll
     * view's content with the result. A read or render failure is printed and leaves the previous
     * content in place, because the old views are removed only after rendering succeeds.
     */
    public final void loadDocumentIntoScroll(ScrollView scrollView, String url) {
        try {

            String s = AssetReader.readText(getAssets(), url);
            XmlDocumentRenderer renderer = new XmlDocumentRenderer(this);
            renderer.setStyle(StyleProvider.getStyle(this));
            LinearLayout linearLayout = renderer.render(s);

            scrollView.removeAllViews();
            scrollView.scrollTo(0, 0);
            scrollView.setFillViewport(true);
            // -1 is MATCH_PARENT for both width and height.
            scrollView.addView(linearLayout, new ViewGroup.LayoutParams(-1, -1));
            // A second scroll to the top is posted one second later, after the new content has had
            // time to lay out.
            scrollView.postDelayed(() -> scrollToTop(scrollView), 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void scrollToTop(ScrollView scrollView) {
        scrollView.fullScroll(ScrollView.FOCUS_UP);
    }

    /**
     * The index path is the directory, then the directory with slashes turned into underscores,
     * then "index.json"; for example "help/" gives "help/help_index.json". Each array entry
     * becomes a Document whose absent fields stay unset and whose path is the directory plus its
     * fileName. On any error the entries parsed so far are still returned and logged with their
     * count.
     */
    public final ArrayList<Document> loadDocumentsFromAssets(String directory) {
        ArrayList<Document> documents = new ArrayList<>();
        try {
            String fileName = directory + directory.replace("/", "_") + "index.json";
            String indexString = AssetReader.readText(getAssets(), fileName);
            JSONObject jsonObject = new JSONObject(indexString);
            if (jsonObject.has("version")) {
                // An optional "version" in the index is saved as "doc_ver" in the default shared
                // preferences.
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
                preferences.edit().putString("doc_ver", jsonObject.getString("version")).apply();

            }
            JSONArray array = jsonObject.getJSONArray(
                    StringConstants.DOCUMENTS_KEY);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                Document document = new Document();
                if (object.has("fileName")) {
                    String s = object.getString("fileName");
                    document.setFileName(s);
                    document.setPath(directory + s);
                }
                if (object.has("title")) {
                    document.setTitle(object.getString("title"));
                }
                if (object.has("link")) {
                    document.setLink(object.getString("link"));
                }
                if (object.has("desc")) {
                    document.setDescription(object.getString("desc"));
                }
                documents.add(document);
            }
        } catch (Exception e) {
            Logger.error("IntegratorPlayerBlueprintActivity", e);
            ErrorReporter.report(e);
        }
        EventLogger<Document> eventLogger = new EventLogger<>(getPackageName(), documents);
        eventLogger.log(3, documents.size());
        return documents;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.gradient_tool_player_name_persistence_updater_upper_branch, menu);
        // Without this menu item `searchView` stays null and no text listener is attached.
        MenuItem searchItem = menu.findItem(R.id.binary_usermanager_simulator_activity);
        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
            searchView.setId(R.id.upper_valuator_resequencer_adorner);
        }
        if (searchView != null) {
            searchView.setOnQueryTextListener(this);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Opens MenuActions for this item and passes every other item to the base class.
        if (item.getItemId() == R.id.freezer_coagulator_restarter_structure) {
            MenuActions.open(this);
            return true;
        } else return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit to the SearchView's default behaviour; filtering already
        // happens on each text change.
        return false;
    }

    @Override
    public void onDocumentClick(Document document) {
        if (document.getTitle() != null) {
            // Every character other than ASCII letters, digits and underscore becomes an
            // underscore, and the name is cut to 40 characters. For example, "Unit Conversion"
            // gives "select_document_Unit_Conversion", which is 31 characters and kept whole.
            String sanitizedTitle = "select_document_" + document.getTitle().replaceAll("[^A-Za-z0-9_]", "_");
            if (sanitizedTitle.length() >= 40) {
                sanitizedTitle = sanitizedTitle.substring(0, 40);
            }
            FirebaseAnalytics.getInstance(this).logEvent(sanitizedTitle, new Bundle());
        }
        // The featured entry or any entry with a non-empty link goes to LinkOpener. Otherwise only
        // an ".xml" file with a path is rendered in the app, and any other entry does nothing
        // beyond the analytics event.
        if (document == Document.FEATURED
                || (document.getLink() != null && !document.getLink().isEmpty())) {
            LinkOpener.open(this, document.getLink(), 0);
        } else if (document.getFileName() != null && document.getFileName().endsWith(".xml") &&
                document.getPath() != null) {
            setTitle(document.getTitle());
            // Shows the document page and hides search, which handleBack later restores.
            viewFlipper.setDisplayedChild(1);
            if (searchView != null) searchView.setVisibility(View.GONE);
            loadDocumentIntoScroll(scrollView, document.getPath());
        }
    }

    @Override
    public void onLinkClick(String s) {
        LinkOpener.open(this, s, 0);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Null or empty text gives the adapter the full list itself. Any other text gives it
        // DocumentFilter's result over that same list, and returning false keeps the default
        // handling.
        if (newText == null || newText.isEmpty()) {
            documentAdapter.setDocuments(documents);
        } else {
            DocumentFilter filter = new DocumentFilter(documents);
            List<Document> filteredList = filter.filter(newText);
            documentAdapter.setDocuments(filteredList);
        }
        return false;
    }

    /**
     * The button is shown and wired only when the config flag is true and the URL is non-blank;
     * otherwise its layout visibility is left as it is. The URL is only checked here; the click
     * goes through Navigator.openPreferenceLink.
     */
    public final void setupPreferenceButton() {
        Config instance = ConfigProvider.getInstance();
        if (instance.getBoolean(ConfigKeys.SHOW_LINK_BUTTON.get())) {
            String url = instance.getString(ConfigKeys.LINK_BUTTON_URL.get());
            if (url != null && !url.trim().isEmpty()) {
                View pref = findViewById(R.id.simulation_progress_preference);
                pref.setVisibility(View.VISIBLE);
                pref.setOnClickListener(v -> onNavigateClick(this, v));
            }
        }
    }

    public static void onNavigateClick(IntegratorPlayerBlueprintActivity docsActivity, View
            view) {
        Navigator.openPreferenceLink(docsActivity);
    }
}
