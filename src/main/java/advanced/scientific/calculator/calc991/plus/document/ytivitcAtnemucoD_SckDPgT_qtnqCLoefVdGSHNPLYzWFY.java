/*
 * Shows a searchable list of help documents and either renders a chosen XML document inside the
 * screen or opens a link in a browser. onCreate fills documents from a bundled JSON index and from
 * DocumentCatalog, then gives the adapter a copy. Search queries filter that full list and push
 * the matches to the adapter. Choosing an item logs an analytics event, then flips to the document
 * page and builds its layout from an asset, or opens its link. Back first leaves the document
 * page, then collapses an expanded search, and only then falls through to default handling.
 */
package advanced.scientific.calculator.calc991.plus.document;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Intent;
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

import qualatra.config.AppConfig;
import qualatra.browser.BrowserLauncher;
import qualatra.docs.DocumentRef;
import qualatra.assetcache.AssetDecoder;
import qualatra.attrs.HostActivity;
import qualatra.keyboard6.KeyboardManager;
import qualatra.launcher.PackageChecker;
import qualatra.navigation.LaunchGuard;
import qualatra.navigation.MenuActionHandler;
import qualatra.config.Keys;
import qualatra.trial.TrialChecker;
import qualatra.ui2.FeedbackHelper;
import qualatra.util2.Logger;
import qualatra.view.DocumentCatalog;
import qualatra.view.HistoryAdapter;
import qualatra.view.ItemSearch;
import qualatra.view.XmlLayoutBuilder;
import qualatra.reporting.ErrorReporter;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The adapter calls back into onItemSelected and onTextSelected, and the menu's SearchView calls
 * the two query methods.
 */
public class ytivitcAtnemucoD_SckDPgT_qtnqCLoefVdGSHNPLYzWFY extends HostActivity implements HistoryAdapter.OnItemActionListener, SearchView.OnQueryTextListener {
    /**
     * An intent extra holding a serialized DocumentRef; when present, onCreate opens that document
     * straight away.
     */
    public static final String EXTRA_DOCUMENT = "advanced.scientific.calculator.calc991.plus.document.ytivitcAtnemucoD_SckDPgT_qtnqCLoefVdGSHNPLYzWFY.EXTRA_DOCUMENT";
    /**
     * The full, unfiltered list; every search filters from it and an empty query restores it.
     */
    public ArrayList<DocumentRef> documents;
    public HistoryAdapter adapter;
    /**
     * Stays null until onCreateOptionsMenu runs, so each use checks for null.
     */
    public SearchView searchView = null;
    /**
     * Child 0 holds the list and child 1 holds scrollView, which shows one document at a time.
     */
    public ViewFlipper flipper;
    public ScrollView scrollView;


    @Override
    public String getScreenName() {
        return "calculator_doc";
    }

    /**
     * Must run after documents is filled, because the adapter receives a copy made at this moment.
     */
    private void setupRecycler() {
        RecyclerView rv = findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        adapter = new HistoryAdapter(new ArrayList<DocumentRef>(documents));
        rv.setAdapter(adapter);
        adapter.setListener(this);
    }

    public static void openManualClicked(ytivitcAtnemucoD_SckDPgT_qtnqCLoefVdGSHNPLYzWFY activity, View view) {
        MenuActionHandler.openOnlineManual(activity);
    }

    /**
     * Returns true when the caller should go on with default back handling. Returns false when
     * this press was used to leave the document view, or when searchView.isIconified() is false and
     * searchView.onActionViewCollapsed() runs.
     */
    public final boolean handleBack() {
        // A non-zero child means a document is showing; removing the scroll view's children
        // discards the rendered layout before returning to the list.
        if (flipper != null && flipper.getDisplayedChild() != 0) {
            scrollView.removeAllViews();
            setTitle(R.string.title_action_show_document);
            flipper.setDisplayedChild(0);
            if (searchView != null) {
                searchView.setVisibility(View.VISIBLE);
                // If the search field was left expanded when the document opened, focus goes back
                // to it.
                if (!searchView.isIconified()) {
                    searchView.requestFocus();
                }
            }
            return false;
        } else if (searchView != null) {
            searchView.setVisibility(View.VISIBLE);
            if (!searchView.isIconified()) {
                searchView.onActionViewCollapsed();
                return false;
            }
        }
        return true;
    }

    public final ArrayList<DocumentRef> loadHelpDocuments(String folder) {
        ArrayList<DocumentRef> documentRefs = new ArrayList<>();
        try {
            // For folder "help/" this builds "help/" + "help_" + "index.json", giving
            // "help/help_index.json".
            String indexFile = folder + folder.replace("/", "_") + "index.json";
            String jsonString = AssetDecoder.readAssetText(getAssets(), indexFile);

            JSONObject jsonObject = new JSONObject(jsonString);
            // The optional "version" value is stored under "doc_ver" in the default shared
            // preferences.
            if (jsonObject.has("version")) {
                PreferenceManager.getDefaultSharedPreferences(this)
                        .edit()
                        .putString("doc_ver", jsonObject.getString("version"))
                        .apply();
            }
            // getJSONArray throws when "data" is missing, which sends control to the catch block
            // with an empty list.
            JSONArray jsonArray = jsonObject.getJSONArray("data");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject objectAtIndex = jsonArray.getJSONObject(i);

                DocumentRef documentRef = new DocumentRef();

                // The path is set only together with a file name; onItemSelected needs both to
                // display a document.
                if (objectAtIndex.has("fileName")) {
                    String fileName = objectAtIndex.getString("fileName");
                    documentRef.setFileName(fileName);
                    documentRef.setPath(folder + fileName);
                }
                if (objectAtIndex.has("title")) {
                    documentRef.setTitle(objectAtIndex.getString("title"));
                }
                if (objectAtIndex.has("link")) {
                    documentRef.setLink(objectAtIndex.getString("link"));
                }
                if (objectAtIndex.has("desc")) {
                    documentRef.setDescription(objectAtIndex.getString("desc"));
                }
                documentRefs.add(documentRef);

            }
        } catch (Exception e) {
            // A missing asset or malformed JSON is logged and reported rather than thrown; entries
            // parsed before the failure stay in the list.
            Logger.errorThrowable(ytivitcAtnemucoD_SckDPgT_qtnqCLoefVdGSHNPLYzWFY.class.getSimpleName(), e);
            ErrorReporter.report(e);
        }
        new RemoveElementDecompilerChecker<>(getPackageName(), documentRefs).removeRange(3, documentRefs.size());
        return documentRefs;
    }

    public final void setupSupportLink() {
        AppConfig appConfig = AppConfig.getInstance();
        // The manual row stays hidden unless the flag is enabled and the configured URL is
        // non-blank.
        if (appConfig.isEnabled(Keys.MANUAL_ENABLED.get())) {
            String link = appConfig.readString(Keys.MANUAL_URL.get());
            if (link != null && !link.trim().isEmpty()) {
                View layoutOpenManual = findViewById(R.id.xenr_ynbbtbzrqtjhoeopr_qvcgfxd);
                layoutOpenManual.setVisibility(View.VISIBLE);
                layoutOpenManual.setOnClickListener(view -> openManualClicked(ytivitcAtnemucoD_SckDPgT_qtnqCLoefVdGSHNPLYzWFY.this, view));
            }
        }
    }

    public static void scrollToTop(final ScrollView scrollView) {
        scrollView.fullScroll(ScrollView.FOCUS_UP);
    }

    public final void showXmlDocument(final ScrollView scrollView, String fileName) {

        try {
            String xmlDocString = AssetDecoder.readAssetText(getAssets(), fileName);

            XmlLayoutBuilder xmlLayoutBuilder = new XmlLayoutBuilder(this);
            // Whether the built layout is interactive depends on the result of
            // TrialChecker.isTrialExpired.
            xmlLayoutBuilder.setInteractive(TrialChecker.isTrialExpired(this));
            LinearLayout linearLayout = xmlLayoutBuilder.findView(xmlDocString);
            // The previous document is removed and the scroll position reset before the new layout
            // is added.
            scrollView.removeAllViews();
            scrollView.scrollTo(0, 0);
            scrollView.setFillViewport(true);

            scrollView.addView(linearLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // The scroll to top is repeated one second later, after the newly added content has
            // had time to lay out.
            scrollView.postDelayed(() -> scrollToTop(scrollView), 1000);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onTextSelected(String link) {
        BrowserLauncher.openUrl(this, link);
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Null or empty text restores the full list; returning false leaves the SearchView's
        // default behaviour in place.
        if (s != null && !s.isEmpty()) {
            ItemSearch itemSearch = new ItemSearch(this.documents);
            List<DocumentRef> results = itemSearch.search(s);
            adapter.setItems(results);
        } else {
            adapter.setItems(this.documents);
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String newText) {
        // Submitting adds nothing, since filtering already happens on every text change.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initBackground();
        // The layout is set only when this check passes; the rest of onCreate runs either way.
        if (LaunchGuard.checkStartedNormally(getIntent(), getPackageManager())) {
            setContentView(R.layout.xwtjnyyzidqizycpicd__myydlm_irigblh_knpgihidizohhscse);
        }
        setupToolbar();

        setTitle(R.string.title_action_show_document);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setSubtitle(getString(R.string.app_name));
        }

        flipper = findViewById(R.id.hkbjoofywldnonkhzfsmuceashmoli);
        scrollView = findViewById(R.id._fwzrwyryyokkjuoxvlc_ijbnlm_iy);

        this.documents = new ArrayList<>();

        // The online entry and the bundled help documents are added only for a non-scientific
        // keyboard type, so the order is online entry, help documents, then catalog documents.
        if (!KeyboardManager.isScientificType(new KeyboardManager(this).getKeyboardType())) {
            this.documents.add(DocumentRef.ONLINE_ENTRY);
            this.documents.addAll(loadHelpDocuments("help/"));
        }

        if (!PackageChecker.isLegacyPackage(this)) {
            this.documents.addAll(DocumentCatalog.getDocuments(this));
        }

        setupRecycler();

        Intent intent = getIntent();
        // Opening a requested document here shows it on the document page as soon as the screen
        // appears.
        if (intent.hasExtra(EXTRA_DOCUMENT)) {
            DocumentRef documentRef = (DocumentRef) intent.getSerializableExtra(EXTRA_DOCUMENT);
            if (documentRef != null) {
                onItemSelected(documentRef);
            }
        }

        setupSupportLink();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.uvfcutvvcwiozvjcj_scrqmfbwgjxepunyafaahjpmmzrklwhrcyq, menu);

        MenuItem searchMenuItem = menu.findItem(R.id.twdpoqtsgchprbbseotnxaywsncudk);

        // The SearchView is the menu item's action view; its id is replaced before the listener is
        // attached.
        if (searchMenuItem != null) {
            searchView = (SearchView) searchMenuItem.getActionView();
            searchView.setId(R.id.ftwhwheighmugxuclngmzznkuoxjup);
        }

        if (searchView != null) {
            searchView.setOnQueryTextListener(this);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The feedback item is handled here; other items go to the base class.
        if (id == R.id.hofkrbxscvhjyigegr_vveduxoegpe) {
            FeedbackHelper.sendFeedback(this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemSelected(DocumentRef ref) {
        if (ref.getTitle() != null) {
            // Characters other than letters, digits and underscore become '_'; for example, "Unit
            // Converter" gives "select_document_Unit_Converter", 30 characters, so it is kept
            // whole, while longer names are cut to 40.
            String contentName = ref.getTitle().replaceAll("[^A-Za-z0-9_]", "_");
            String contentType = "select_document_" + contentName;
            if (contentType.length() >= 40) {
                contentType = contentType.substring(0, 40);
            }

            FirebaseAnalytics.getInstance(this).logEvent(contentType, new Bundle());
        }

        // Entries with no link other than ONLINE_ENTRY are treated as local documents;
        // ONLINE_ENTRY and any entry with a link open in the browser.
        if (ref != DocumentRef.ONLINE_ENTRY && (ref.getLink() == null || ref.getLink().isEmpty())) {
            // A local entry without an ".xml" file name or a path does nothing beyond the
            // analytics event.
            if (ref.getFileName() != null && ref.getFileName().endsWith(".xml")) {
                if (ref.getPath() != null) {
                    setTitle(ref.getTitle());
                    flipper.setDisplayedChild(1);
                    if (searchView != null) {
                        searchView.setVisibility(View.GONE);
                    }
                    showXmlDocument(scrollView, ref.getPath());
                }
            }
        } else {
            BrowserLauncher.openUrl(this, ref.getLink());
        }
    }

    @Override
    public void handleBackPressed() {
        // A false result means the press was already used here, so default handling is skipped.
        if (!handleBack()) return;
        super.handleBackPressed();
    }
}
