/*
 * Shows the math or physics formula tree chosen by the "subject" intent extra. The tree is kept in
 * groups, and a favorites category is inserted at index 0 ahead of the loaded groups. Taps in the
 * drawer's expandable list, search results and language changes all go through showFormula.
 * showFormula swaps in a list fragment, sets a translated title and saves the choice per subject
 * so the next launch can reopen it. The toolbar SearchView offers suggestions from search history
 * or matching formulas. Download-all is allowed straight away for licensed users, for subjects
 * whose reward was already granted, or when config turns the ad off; otherwise a reward ad comes
 * first. In onCreate, setupFormulas must run before initViews because the list adapter is built
 * from groups.
 */
package advanced.scientific.calculator.calc991.plus.formulas;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.preference.PreferenceManager;

import qualatra.ads.AdsManager;
import qualatra.ads.BannerType;
import qualatra.adapter2.FormulaListAdapter;
import qualatra.adapter2.UnitExpandableAdapter;
import qualatra.analytics.Analytics;
import qualatra.attrs.HostActivity;
import qualatra.billing.LicenseManager;
import qualatra.config.AppConfig;
import qualatra.config.SettingsReader;
import qualatra.cursor.MappingCursorAdapter;
import qualatra.dialog.ActionDialog;
import qualatra.dialog.IllustratedDialog;
import qualatra.drawer.ThemedDrawerToggle;
import qualatra.config.Keys;
import qualatra.formula2.FormulaFavorites;
import qualatra.formula2.FormulaLanguageLoader;
import qualatra.formula2.FormulaSearchHistory;
import qualatra.formula2.FormulaSearcher;
import qualatra.formula2.FormulaStructureLoader;
import qualatra.formulas.FormulaDownloadDialog;
import qualatra.formulas.FormulaListFragment;
import qualatra.formulas.FormulaTreeFlattener;
import qualatra.graphics.DrawableTint;
import qualatra.launcher.PackageChecker;
import qualatra.model4.Category;
import qualatra.model4.Pair2;
import qualatra.navigation.LaunchGuard;
import qualatra.popup.AutoClosableDialogHandler;
import qualatra.spans.TextFormatter;
import qualatra.util2.UiHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

/**
 * Activity for list formulas physics & math
 */
public class ytivitcAsalumroF_cLDt_hNDXggamANKjiGHEVDnxusvBH extends HostActivity implements FormulaListAdapter.OnItemCheckedListener {
    /**
     * When present, onCreate looks its value up with formulaStore.findItem and shows the match
     * instead of the last saved formula.
     */
    public static final String EXTRA_DOCUMENT_ID = "advanced.scientific.calculator.calc991.plus.formulas.ytivitcAsalumroF_cLDt_hNDXggamANKjiGHEVDnxusvBH.EXTRA_DOCUMENT_ID";
    public UnitExpandableAdapter formulaListAdapter;
    /**
     * After setupFormulas, index 0 is always the favorites category, so the loaded groups start at
     * index 1. onItemChecked and onCreate rely on this layout.
     */
    public List<Category> groups;
    public DrawerLayout drawerLayout;
    public FormulaSearchHistory searchHistory;
    /**
     * Set from the "subject" extra and defaults to "math". It is the suffix of every per-subject
     * preference key.
     */
    public String subject;
    /**
     * onCreate replaces this default with the language saved for the subject.
     */
    public String language = "en";
    public FormulaFavorites favorites;
    /**
     * Kept so applyLanguage can redraw the current view in the new language.
     */
    public Category selectedFormula;
    public FormulaSearcher formulaStore;
    public SearchView searchView;
    /**
     * Stays null until onCreateOptionsMenu has run, which is why the download code checks it
     * before use.
     */
    public MenuItem downloadAllItem;

    /**
     * Loads the tree for the subject, flattens it, prepares the two lower levels of each group,
     * then builds favorites, the searcher and the search history from the finished list.
     */
    private void setupFormulas() {
        // Any subject other than "math", for example "chemistry", loads the physics formulas.
        if ("math".equals(this.subject)) {
            this.groups = new RemoveElementDecompilerChecker<>(this.getPackageName(), FormulaStructureLoader.loadMathFormulas(this)).removeRandomTail();
        } else {
            this.groups = new RemoveElementDecompilerChecker<>(this.getPackageName(), FormulaStructureLoader.loadPhysicsFormulas(this)).removeRandomTail();
        }
        FormulaTreeFlattener.flattenList(this.groups);
        for (Category group : groups) {
            new RemoveElementDecompilerChecker<>(this.getPackageName(), group.getChildren()).removeRandomTail();
            for (Category child : group.getChildren()) {
                new RemoveElementDecompilerChecker<>(this.getPackageName(), child.getChildren()).removeRandomTail();
            }
        }
        this.favorites = new FormulaFavorites(this);
        // Favorites are matched against the loaded groups, so they point into the same tree.
        List<Category> favs = this.favorites.findFavorites(this.groups);
        Category favCat = new Category(this.getString(R.string.favorite_formulas));
        favCat.addAllChildren(favs);
        // Inserting at 0 moves every loaded group up by one index.
        this.groups.add(0, favCat);
        // Built after the insert, so the searcher receives the list that already contains the
        // favorites category.
        this.formulaStore = new FormulaSearcher(this, this.groups, this.language);
        this.searchHistory = new FormulaSearchHistory(this, 5);
    }

    /**
     * Create string[]
     *
     * @param v Value
     * @return String[]
     */
    private static String[] newStringArray(int v) {
        // Used as the array generator for the stream's toArray in showLanguageDialog.
        return new String[v];
    }

    private static int compareLanguages(Pair2 a, Pair2 b) {
        // Sorts by language code as plain strings, so "de" comes before "en".
        return a.getFirst().compareTo(b.getFirst());
    }

    private static String getLanguageDisplayName(Pair2 lang) {
        return lang.getSecond();
    }

    private void onLanguagePicked(List<Pair2> languages, DialogInterface dialog, int which) {
        // A negative which, or a list not built yet, changes nothing. The dialog is dismissed in
        // every case.
        if (which >= 0 && formulaListAdapter != null) {
            String lang = languages.get(which).getFirst();
            // Saves the choice for this subject so onCreate restores it next time.
            FormulaLanguageLoader.setLanguage(this, subject, lang);
            applyLanguage(lang);
        }

        dialog.dismiss();
    }

    /**
     * logFormulaView
     *
     * @param formula Formula
     */
    public final void logFormulaView(Category formula) {
        // The 12-character prefix leaves 28 characters for the name. A 35-character name gives a
        // 47-character key, which is cut to 40.
        String key = "c_formula_c_" + formula.getFirstName();
        if (key.length() > 40) {
            key = key.substring(0, 40);
        }
        Analytics.logEvent(key);
    }

    /**
     * Apply a language
     *
     * @param lang The language
     */
    public final void applyLanguage(String lang) {
        // Pushes the language to the adapter, favorites and searcher, then redraws the selected
        // formula. If nothing is selected, showFormula just returns.
        this.language = lang;
        this.formulaListAdapter.setDisplayMode(lang);
        this.favorites.noteQuery(lang);
        this.formulaStore.setQuery(lang);
        showFormula(this.selectedFormula);
    }

    /**
     * Find formulas
     *
     * @param text The query
     * @return Lis of category
     */
    public final List<Category> findFormulas(String text) {
        return this.formulaStore.search(new String[]{text});
    }

    /**
     * Show language dialog
     */
    public final void showLanguageDialog() {
        // An empty list returns without showing a dialog.
        List<Pair2> languages = FormulaStructureLoader.loadSupportedLanguages(this, this.subject);
        languages.sort((a, b) -> compareLanguages(a, b));
        if (languages.isEmpty()) {
           return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.language);
        // Tim index
        int selectedIndex = 0;
        for (int i = 0; i < languages.size(); ++i) {
            Pair2 lang = languages.get(i);
            if (lang.getFirst().equals(this.language)) {
                selectedIndex = i;
                break;
            }
        }
        // Names keep the sorted order, so the index passed to onLanguagePicked matches the same
        // entry in languages.
        CharSequence[] langNames = languages.stream().map(pair2 -> getLanguageDisplayName(pair2)).toArray(size -> newStringArray(size));
        builder.setSingleChoiceItems(langNames, selectedIndex, (dialog, which) -> onLanguagePicked(languages, dialog, which));
        AutoClosableDialogHandler dialogHelper = new AutoClosableDialogHandler(this);
        dialogHelper.showDialogIfResumed(builder);
    }

    @Override
    public String getScreenName() {
        return "formulas";
    }

    @Override
    public void onItemChecked(Category c, boolean checked) {
        // Changes the favorites category at index 0 in place and saves the change, so the drawer
        // list updates without reloading the tree.
        if (checked) {
            Toast.makeText(this, R.string.added_to_favorite, Toast.LENGTH_SHORT).show();
            List<Category> list = this.groups;
            Category favorite = list.get((int) 0);
            favorite.addChild(c);
            this.favorites.addFavorite(c);
            if (this.formulaListAdapter != null) {
                this.formulaListAdapter.notifyDataSetChanged();
            }
        } else {
            Toast.makeText(this, R.string.removed, Toast.LENGTH_SHORT).show();
            Category favorite = this.groups.get((int) 0);
            favorite.removeChild(c);
            this.favorites.removeFavorite(c);
            if (this.formulaListAdapter != null) {
                this.formulaListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Show reward ad dialog
     */
    public final void showRewardAdDialog(Consumer<ActionDialog> runnable) {
        // The dialog cannot be canceled, so the user must choose a button. Watch passes the dialog
        // on to the given consumer, and Cancel only closes it.
        IllustratedDialog dialog = (IllustratedDialog) new IllustratedDialog.Builder(this).setTitle(getString(R.string.formulas_title_download_all)).setMessage(getString(R.string.formulas_message_ask_watch_ads)).setCancelable(false).setAnimation(R.raw.reward_ads).setPositiveButton(getString(R.string.button_watch_ads), (d, which, view) -> acceptDownload(runnable, d, which, view)).setNegativeButton(getString(R.string.button_cancel), (d, which, view) -> cancelDownload(d, which, view)).build();
        dialog.show();
    }

    /**
     * Accept download
     *
     * @param runnable Accept
     * @param d   Dialog
     * @param which Which dialog button
     * @param action Action
     */
    private static void acceptDownload(Consumer<ActionDialog> runnable, ActionDialog d, int which, View action) {
        // Hands over the dialog itself so the consumer can relabel it and close it later.
        runnable.accept(d);
    }

    /**
     * Cancel download
     *
     * @param d Dialog
     * @param which Which dialog button
     * @param action Action
     */
    private static void cancelDownload(ActionDialog d, int which, View action) {
        // Cancel
        d.close();
    }

    /**
     * Close and finish
     */
    public final void closeAndFinish() {
        // Collapses the search view and closes any open drawer before finishing.
        this.collapseSearchView();
        if (this.drawerLayout != null) {
            this.drawerLayout.closeDrawers();
        }
        this.finish();
    }

    /**
     * Collapse search view
     *
     * @return Result
     */
    public final boolean collapseSearchView() {
        // True only when the search view exists and is expanded. handleBackPressed uses this
        // result to consume the back press.
        boolean active = searchView != null && !searchView.isIconified();
        if (active) {
            if (this.toolbar != null) {
                this.toolbar.collapseActionView();
            }
            return true;
        }
        return false;
    }

    /**
     * Show formula
     *
     * @param formula
     */
    public final void showFormula(Category formula) {
        // Set before the null check, so passing null clears the selection and applyLanguage then
        // has nothing to redraw.
        this.selectedFormula = formula;
        if (formula == null) {
            return;
        }
        // The key has no separator, so for math it is "last_selected_formulasmath". onCreate reads
        // the same key.
        String key = "last_selected_formulas" + this.subject;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefs.edit().putString(key, formula.getFirstName()).apply();
        // commitAllowingStateLoss lets the swap go ahead even if the activity state has already
        // been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.tumugnefmcbacsqogjrfswyzwiyvsq, FormulaListFragment.newInstance(formula, language)).commitAllowingStateLoss();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            String name = formula.getFirstName();
            // The title is the stored name translated into the current language, with markup
            // applied as spans.
            String description = FormulaLanguageLoader.translate(this, language, name);
            SpannableStringBuilder title = new SpannableStringBuilder(description);
            TextFormatter.applyMarkup(title);
            actionBar.setTitle(title);
        }
    }

    /**
     * Show search results
     *
     * @param query Query
     */
    public final void showSearchResults(String query) {
        // Wraps the results in a new category that is not added to groups and shows it like any
        // other formula. An empty search shows one "not found" child instead.
        List<Category> formulas = this.findFormulas(query);
        Category searchRoot = new Category();
        searchRoot.addName(this.getString(R.string.search_result));
        searchRoot.addAllChildren(formulas);
        if (formulas.isEmpty()) {
            Category notFound = new Category(this.getString(R.string.result_not_found));
            searchRoot.addChild(notFound);
        }
        this.showFormula(searchRoot);
    }

    /**
     * Request to download all formulas
     *
     * @param subject Subject
     */
    public final void requestDownloadAll(String subject) {
        SettingsReader config = AppConfig.getInstance();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        Runnable showDownload = () -> showDownloadProgress(subject, prefs);
        // Any of these three conditions skips the ad. For example, an unlicensed user with the
        // reward ad on and no saved flag for "physics" gets the ad dialog first.
        if (LicenseManager.isLicensed(this) || prefs.getBoolean("reward_ads_watched_0_" + subject, false) || !config.isEnabled(Keys.REWARD_ADS_FOR_DOWNLOAD.get())) {
            showDownload.run();
            return;
        }
        // Accepting the dialog starts showRewardAd with the download action and the open dialog.
        showRewardAdDialog(d -> showRewardAd(showDownload, subject, d));
    }

    /**
     * Get ´favorites
     *
     * @return Favorites
     */
    public FormulaFavorites getFavorites() {
        return this.favorites;
    }

    /**
     * Init views
     */
    public final void initViews() {
        // Drawer layout
        this.drawerLayout = (DrawerLayout) findViewById(R.id.rtnyxufkbijvrsqxdqwmpjzbcvnijf);
        if (this.drawerLayout != null) {
            ThemedDrawerToggle toggle = new ThemedDrawerToggle(this, this.drawerLayout, toolbar, R.string.open_drawer, R.string.close_drawer);
            toggle.setTitleColor(UiHelper.getThemeColorAttr(this, android.R.attr.textColorPrimary));
            this.drawerLayout.addDrawerListener(toggle);
            // syncState matches the toggle icon to the drawer's current open state.
            toggle.syncState();
        }
        ExpandableListView categoryList = findViewById(R.id.szrwwvyjengybmfopuhacllowgwtjq);
        this.formulaListAdapter = new UnitExpandableAdapter(this.groups, this.language);
        categoryList.setAdapter(this.formulaListAdapter);
        categoryList.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> onChildClicked(parent, v, groupPosition, childPosition, id));
        categoryList.setOnGroupExpandListener((groupPosition) -> onGroupExpanded(groupPosition));
    }

    /**
     * Show reward ad
     *
     * @param runnable Callback
     * @param subject Subject
     * @param adDialog Dialog
     */
    private void showRewardAd(Runnable runnable, String subject, ActionDialog adDialog) {
        // The flag turns true as soon as the dialog is dismissed or canceled, so RewardAdCallback
        // does nothing once the user has left.
        AtomicBoolean handled = new AtomicBoolean(false);
        adDialog.addDismissCallback(d -> {
            handled.set(true);
        });
        adDialog.addCancelCallback(d -> {
            handled.set(true);
        });
        TextView btn = adDialog.getActionButton();
        if (btn != null) {
            btn.setText(this.getString(R.string.button_ads_is_loading));
        }
        // Removing the click listener stops further taps from starting another ad request while
        // the ad loads.
        adDialog.getActionButton().setOnClickListener(null);
        AdsManager ads = getRewardManager();
        // The activity is passed twice: once as the owner checked with isFinishing and once as the
        // context for ads and preferences.
        ads.onAdFailed(this, new RewardAdCallback(this, runnable, handled, adDialog, ads, this, subject));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        this.subject = intent.getStringExtra("subject");
        if (this.subject == null) {
            // fallback
            this.subject = "math";
        }
        this.language = FormulaLanguageLoader.getLanguage(this, this.subject);
        initBackground();
        // The layout is set only when LaunchGuard accepts the launch intent.
        if (LaunchGuard.checkStartedNormally(getIntent(), getPackageManager())) {
            this.setContentView(R.layout.y_slzlgxp_vxcbjrlezamweirvneyedjexlgcrphlarddegzbgqdi);
        }
        setupToolbar();
        // Only "math" and "physics" get their own titles; any other subject keeps the default
        // title.
        if ("math".equals(this.subject)) {
            setTitle(R.string.title_activity_math_formulas);
        } else if ("physics".equals(this.subject)) {
            setTitle(R.string.title_physics_formulas);
        }
        // Init formula first
        setupFormulas();
        // And then view
        initViews();
        // A document id in the intent takes priority over the saved last formula. If it is not
        // found, nothing is shown.
        if (getIntent().hasExtra(EXTRA_DOCUMENT_ID)) {
            Category found = this.formulaStore.findItem(getIntent().getStringExtra(EXTRA_DOCUMENT_ID));
            if (found != null) {
                this.showFormula(found);
            }
        } else {
            String key = "last_selected_formulas" + this.subject;
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            // With no saved value, the empty string is passed to findItem.
            String lastSaved = prefs.getString(key, "");
            Category lastFormula = this.formulaStore.findItem(lastSaved);
            if (lastFormula != null) {
                // Last opened formula
                this.showFormula(lastFormula);
            } else {
                // Default formula category
                Category first = this.groups.get(1);
                this.showFormula(first);
            }
        }
        // Banner ad
        if (PackageChecker.isLegacyPackage(this)) {
            showBannerWithDelay(BannerType.SMART_BANNER, 0);
        } else {
            showBannerWithDelay(BannerType.SMART_BANNER, 2000);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.kmryafwkehveowlswaqhfbkaeqamvvveg_ax_ogl_doowgnhqzqkw, menu);
        MenuItem searchItem = menu.findItem(R.id.twdpoqtsgchprbbseotnxaywsncudk);
        Drawable searchIcon = searchItem.getIcon();
        // Fails fast if the menu resource lacks this icon, before tinting.
        Objects.requireNonNull(searchIcon);
        // set textColorPrimary
        DrawableTint.setTint(searchIcon, UiHelper.getThemeColorAttr(this, android.R.attr.textColorPrimary));
        MenuItem refreshItem = menu.findItem(R.id.bahbtduclgkdewfcbekmquebfzwtdn);
        Drawable refreshIcon = refreshItem.getIcon();
        // This item is tinted with the accent color; choosing it closes the activity.
        Objects.requireNonNull(refreshIcon);
        // set colorAccent
        DrawableTint.setTint(refreshIcon, UiHelper.getThemeColorAttr(this, R.attr.colorAccent));
        this.downloadAllItem = menu.findItem(R.id.v_reamfwaibxls_jwgkdm_hrrgpgqx);
        Drawable downloadAllIcon = downloadAllItem.getIcon();
        Objects.requireNonNull(downloadAllIcon);
        // set textColorPrimary
        DrawableTint.setTint(downloadAllIcon, UiHelper.getThemeColorAttr(this, android.R.attr.textColorPrimary));
        this.searchView = (SearchView) searchItem.getActionView();
        AutoCompleteTextView searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setThreshold(0);
        // Starts with no cursor. The "suggest_text_1" column is mapped to text1 of the built-in
        // list row.
        final MappingCursorAdapter adapter = new MappingCursorAdapter(this, android.R.layout.simple_list_item_1, null, new String[]{"suggest_text_1"}, new int[]{android.R.id.text1}, 0);
        searchView.setSuggestionsAdapter(adapter);
        searchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
            @Override
            public boolean onSuggestionSelect(int position) {
                return false;
            }

            @Override
            public boolean onSuggestionClick(int position) {
                // Clicking a suggestion submits its text, which runs onQueryTextSubmit. Returning
                // true marks the click as handled.
                Cursor cursor = (Cursor) searchView.getSuggestionsAdapter().getItem(position);
                int index = cursor.getColumnIndex("suggest_text_1");
                if (index >= 0) {
                    String selection = cursor.getString(index);
                    searchView.setQuery(selection, true);
                }
                return true;
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Show history or matching formulas
                final String[] columns = new String[]{"_id", "suggest_text_1"};
                MatrixCursor cursor = new MatrixCursor(columns);
                List<String> history;
                // Empty text lists saved queries. Otherwise each match is described in the current
                // language, so two matches give rows 0 and 1.
                if (newText.isEmpty()) {
                    FormulaSearchHistory h = searchHistory;
                    history = h.getAll();
                } else {
                    List<Category> found = findFormulas(newText);
                    history = new ArrayList<>(found.size());
                    for (int i = 0; i < found.size(); ++i) {
                        Category formula = found.get(i);
                        String result = formula.describe(ytivitcAsalumroF_cLDt_hNDXggamANKjiGHEVDnxusvBH.this, language);
                        history.add(result);
                    }
                }
                for (int i = 0; i < history.size(); i++) {
                    String value = history.get(i);
                    cursor.addRow(new String[]{Integer.toString(i), value});
                }
                adapter.swapCursor(cursor);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Saves the query before showing results so it appears in later empty-text
                // suggestions.
                searchHistory.add(query);
                showSearchResults(query);
                collapseSearchView();
                return false;
            }
        });
        // Download all option
        SettingsReader config = AppConfig.getInstance();
        if (downloadAllItem != null) {
            // Check if need to show download all
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            boolean alreadyDownloaded = prefs.getBoolean("key_downloaded_all_formulas_0_" + this.subject, false);
            // The item is visible only if this subject has not been fully downloaded and config
            // does not hide the option.
            boolean shouldDownloadAll = !alreadyDownloaded && !config.isEnabled(Keys.DOWNLOAD_ALL_HIDDEN.get());
            if (shouldDownloadAll) {
                downloadAllItem.setVisible(true);
                downloadAllItem.setEnabled(true);
            } else {
                downloadAllItem.setVisible(false);
                downloadAllItem.setEnabled(false);
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            // The item tinted with the accent color closes the activity rather than reloading it.
            case R.id.bahbtduclgkdewfcbekmquebfzwtdn:
                closeAndFinish();
                return true;
            case R.id.wcnjpssogjnrckwwyc_xjxozuwwadl:
                showLanguageDialog();
                return true;
            case R.id.v_reamfwaibxls_jwgkdm_hrrgpgqx:
                // Goes through the license, reward and config checks before any download starts.
                requestDownloadAll(this.subject);
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    /**
     * On download completed
     *
     * @param prefs Prefence
     * @param subject Subject
     */
    private void onDownloadCompleted(SharedPreferences prefs, String subject) {
        // Saves the same per-subject flag that onCreateOptionsMenu reads, and hides the item now
        // without waiting for the menu to be rebuilt.
        prefs.edit().putBoolean("key_downloaded_all_formulas_0_" + subject, true).apply();
        if (downloadAllItem != null) {
            downloadAllItem.setVisible(false);
        }
        // Toast
        UiHelper.showToastRes(this, R.string.formulas_message_download_completed, Toast.LENGTH_LONG);
    }

    /**
     * Show download progress
     *
     * @param subject Subject
     * @param prefs   Pref
     */
    private void showDownloadProgress(String subject, SharedPreferences prefs) {
        // Reward-ad callbacks can arrive late, so no dialog is opened on a finishing activity.
        if (isFinishing()) {
            return;
        }
        FormulaDownloadDialog dialog = new FormulaDownloadDialog(this, subject);
        dialog.show();
        // The completion action runs only once startDownload reports that it has finished.
        dialog.startDownload(() -> {
            onDownloadCompleted(prefs, subject);
        });
    }

    /**
     * Call on back pressed
     */
    @Override
    public void handleBackPressed() {
        // Back first collapses the search view. Next, if the drawer is closed, it opens the
        // drawer. Only with the drawer already open does it fall through to the default handling.
        if (collapseSearchView()) {
            // Close the search view
            return;
        }
        if (drawerLayout != null) {
            if (!drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.openDrawer(GravityCompat.START);
                return;
            }
        }
        super.handleBackPressed();
    }

    /**
     * Calls when the Category is expanded
     *
     * @param position
     */
    private void onGroupExpanded(int position) {
        // Expanding a group shows the whole group as its own list and logs the view.
        Category formula = formulaListAdapter.getGroup(position);
        if (drawerLayout != null) {
            drawerLayout.closeDrawers();
        }
        logFormulaView(formula);
        showFormula(formula);
    }

    /**
     * Called when the Formula is selected
     *
     * @param parent        Parent
     * @param v             Current view
     * @param groupPosition Group position
     * @param childPosition Chid position
     * @param id            Id
     * @return False
     */
    private boolean onChildClicked(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Returns false, so the list still applies its default handling after the formula is
        // shown.
        Category formula = formulaListAdapter.getChild(groupPosition, childPosition);
        if (drawerLayout != null) {
            drawerLayout.closeDrawers();
        }
        logFormulaView(formula);
        showFormula(formula);
        return false;
    }

}
