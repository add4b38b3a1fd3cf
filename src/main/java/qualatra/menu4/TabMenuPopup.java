/*
 * A full-width popup that shows menu items as tabs, with one SectionPagerAdapter page per item,
 * and serves as the ItemListener for every page. The constructor sizes the window and inflates its
 * content, while the tabs are built 100 ms later. onHide runs the item's handler and onShow runs
 * its action, each against the anchor view when it is still alive, and then dismisses the popup.
 * onSelect shows the item in the DocumentViewController and keeps the popup open; onRemove opens a
 * premium or upgrade screen. The selected page's title is saved to default shared preferences and
 * is restored when selectLastPage is set.
 */
package qualatra.menu4;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import qualatra.action.ViewAction;
import qualatra.assets.AssetPath;
import qualatra.billing.InAppPurchaseActivity;
import qualatra.launcher.BaseView;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.config.AppConfig;
import qualatra.config.SettingKeys;
import qualatra.attrs.HostActivity;
import qualatra.menu2.ItemListener;
import qualatra.menuitems.MenuItem2;
import qualatra.popup.AutoClosePopupWindow;
import qualatra.premium.PremiumPrompt;
import qualatra.theme.ThemeHelper;
import qualatra.util2.Logger;
import qualatra.util2.UiHelper;

import com.google.android.material.tabs.TabLayout;

import java.io.FileWriter;
import java.io.InvalidClassException;
import java.io.Writer;
import java.lang.ref.WeakReference;
import java.util.List;

public class TabMenuPopup extends AutoClosePopupWindow implements ItemListener {
    private static final AssetPath EMPTY_BYTES = new AssetPath(new byte[0]);
    /**
     * Stores a page title rather than an index, so the page is found by title; when titles repeat,
     * the first match wins.
     */
    private static final String PREF_LAST_PAGE_KEY = "TabMenuFragment.KEY_LAST_SELECTED_PAGE_INDEX";
    /**
     * Set by showAsDropDown. Handlers fall back to the tapped view when the anchor has been
     * collected or was never set.
     */
    private WeakReference<View> anchorRef;
    private ActivityCallbacks callbacks;
    private final int initialPage;
    private List<MenuItem2> menuItems;
    private boolean selectLastPage;
    /**
     * Stays null until the delayed setup runs, and onSelect does nothing before then.
     */
    private DocumentViewController tabHelper;
    protected Comparable sortKey;
    private ClassLoader classLoader;
    private ClassNotFoundException loadError;
    private Writer writer;

    // Remembers the title of the selected page for the next time the menu opens.
    private class LastPageSaver extends ViewPager.SimpleOnPageChangeListener {
        final SectionPagerAdapter pagerAdapter;

        LastPageSaver(SectionPagerAdapter sectionPagerAdapter) {
            this.pagerAdapter = sectionPagerAdapter;
        }

        @Override
        public void onPageSelected(int i) {
            super.onPageSelected(i);
            CharSequence pageTitle = this.pagerAdapter.getPageTitle(i);
            if (pageTitle != null) {
                PreferenceManager.getDefaultSharedPreferences(TabMenuPopup.this.getHost()).edit().putString(TabMenuPopup.PREF_LAST_PAGE_KEY, pageTitle.toString()).apply();
            }
        }
    }

    public TabMenuPopup(AppCompatActivity appCompatActivity, ActivityCallbacks activityCallbacks, List<MenuItem2> list, boolean selectLastPage, int initialPage) {
        super(appCompatActivity);
        this.callbacks = activityCallbacks;
        // The pages come from a PackageMenuList built from the package name and the given list,
        // not from the list directly.
        this.menuItems = new PackageMenuList<>(appCompatActivity.getPackageName(), list).getItems();
        this.selectLastPage = selectLastPage;
        this.initialPage = initialPage;
        // -1 is MATCH_PARENT.
        setWidth(-1);
        // Screen height minus 100 dp, capped at 500 dp: an 800 dp screen gives 500 dp and a 550 dp
        // screen gives 450 dp.
        setHeight(Math.min(appCompatActivity.getResources().getDisplayMetrics().heightPixels - UiHelper.dpToPx(appCompatActivity, 100.0f), UiHelper.dpToPx(appCompatActivity, 500.0f)));
        setOutsideTouchable(false);
        setTouchable(true);
        // A focusable popup can take key input, which the pages' search fields need.
        setFocusable(true);
        final View contentView = inflateContent(appCompatActivity);
        setContentView(contentView);
        // The tabs are built 100 ms after construction, so tabHelper and the pager do not exist
        // before then.
        contentView.postDelayed(new Runnable() {
            @Override
            public final void run() {
                TabMenuPopup.this.postSetup(contentView);
            }
        }, 100L);
    }

    private View inflateContent(Context context) {
        return ThemeHelper.createInflater(context).inflate(R.layout.tfdertepdsfddywygolkfgbyjwjuhynlnupltzfojatqpxxkbxeiv, null, false);
    }

    private InvalidClassException lastError() {
        return null;
    }

    private void postSetup(View view) {
        setupTabs(view);
    }

    private void setupTabs(View view) {
        ((ViewFlipper) view.findViewById(R.id.hkbjoofywldnonkhzfsmuceashmoli)).setDisplayedChild(0);
        DocumentViewController documentViewController = new DocumentViewController(getHost());
        this.tabHelper = documentViewController;
        documentViewController.bindViews(view);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.nblmvvwpbmhx_mkubef_hxwspgxqmt);
        final SectionPagerAdapter sectionPagerAdapter = new SectionPagerAdapter(getHost(), this.menuItems);
        sectionPagerAdapter.setListener(this);
        viewPager.setAdapter(sectionPagerAdapter);
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.plzrqfwyamvuaptbbphrrlcslqrded);
        tabLayout.setupWithViewPager(viewPager);
        // A single item shows its page without a tab bar.
        if (this.menuItems.size() == 1) {
            tabLayout.setVisibility(8);
        }
        // A valid initialPage wins. Otherwise, if selectLastPage is set, the first page whose
        // title equals the saved one is chosen; failing both, the pager stays on page 0. With
        // initialPage -1, saved "Stats" and titles "Basic", "Stats", page 1 is chosen.
        int i = this.initialPage;
        if (i >= 0 && i < sectionPagerAdapter.getCount()) {
            viewPager.setCurrentItem(this.initialPage);
        } else if (this.selectLastPage) {
            String string = PreferenceManager.getDefaultSharedPreferences(getHost()).getString(PREF_LAST_PAGE_KEY, "");
            int i2 = 0;
            while (true) {
                if (i2 >= sectionPagerAdapter.getCount()) {
                    break;
                }
                CharSequence pageTitle = sectionPagerAdapter.getPageTitle(i2);
                if (pageTitle == null || !pageTitle.equals(string)) {
                    i2++;
                } else {
                    viewPager.setCurrentItem(i2);
                    break;
                }
            }
        }
        // Added after the initial setCurrentItem calls, so the starting page is not saved; only
        // later page changes are.
        viewPager.addOnPageChangeListener(new LastPageSaver(sectionPagerAdapter));
    }

    public FileWriter createWriter() {
        return null;
    }

    /**
     * Runs the item's handler against the anchor if it is still alive, otherwise against the
     * tapped view. Failures are logged, and the popup is dismissed either way.
     */
    @Override
    public void onHide(MenuItem2 menuItem2, View view) {
        try {
            WeakReference<View> weakReference = this.anchorRef;
            View view2 = view;
            View view3 = weakReference != null ? weakReference.get() : null;
            if (view3 != null) {
                view2 = view3;
            }
            this.callbacks.handleViewAction(view2, menuItem2.getHandler());
        } catch (Exception e) {
            Logger.errorThrowableLazy(EMPTY_BYTES, e);
        }
        dismiss();
    }

    @Override
    public void onRemove(MenuItem2 menuItem2) {
        // Read before the presenter check; with no presenter the method returns without showing
        // anything.
        boolean showPremium = AppConfig.getInstance().isEnabled(SettingKeys.PREMIUM_DIALOG.get());
        BaseView.CalcViewCallbacks viewCallbacks = this.callbacks.getPresenter();
        if (viewCallbacks == null) {
            return;
        }
        AppCompatActivity activity = viewCallbacks.getActivity();
        if (showPremium && (activity instanceof HostActivity)) {
            new PremiumPrompt((HostActivity) activity).showPremiumDialog();
        } else if (activity instanceof InAppPurchaseActivity) {
            ((HostActivity) activity).openUpgrade();
        }
    }

    public void setPayload(ActivityCallbacks activityCallbacks) {
        this.callbacks = activityCallbacks;
    }

    @Override
    public void showAsDropDown(View view) {
        this.anchorRef = new WeakReference<>(view);
        super.showAsDropDown(view);
    }

    /**
     * Items without an action just dismiss the popup.
     */
    @Override
    public void onShow(MenuItem2 menuItem2, View view) {
        View view2;
        ViewAction<Boolean, ActivityCallbacks> action = menuItem2.getAction();
        if (action != null) {
            try {
                WeakReference<View> weakReference = this.anchorRef;
                View view3 = view;
                if (weakReference != null) {
                    view2 = weakReference.get();
                } else {
                    view2 = null;
                }
                if (view2 != null) {
                    view3 = view2;
                }
                this.callbacks.handleViewAction(view3, action);
            } catch (Exception e) {
                Logger.errorThrowableLazy(EMPTY_BYTES, e);
            }
        }
        dismiss();
    }

    /**
     * Keeps the popup open: the keyboard is hidden and the controller shows the item, but only
     * once the tabs are built.
     */
    @Override
    public void onSelect(MenuItem2 menuItem2, View view) {
        DocumentViewController documentViewController = this.tabHelper;
        if (documentViewController != null) {
            UiHelper.hideKeyboard(this.activity, view);
            documentViewController.showContent(menuItem2);
        }
    }
}
