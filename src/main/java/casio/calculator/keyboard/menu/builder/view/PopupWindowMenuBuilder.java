/*
 * Shows a full-width popup of menu items arranged as pager tabs and sends clicks to a
 * KeyboardInputHandler. The constructor filters the items, sizes the popup and inflates its
 * layout, then schedules setupTabs 100 ms later to build the pager, the tabs and the detail
 * navigation. The first page is a valid initialPage, or else a stored tab title, and each page
 * change saves the new title in default shared preferences. Click handlers run the item's action
 * against the showAsDropDown anchor if it is still alive, then dismiss the popup.
 */
package casio.calculator.keyboard.menu.builder.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.viewpager.widget.ViewPager;

import com.soltavik.common.dialog.AutoCloseablePopupWindow;
import com.soltavik.common.utils.DimensionUtils;
import com.google.android.material.tabs.TabLayout;

import casio.calculator.keyboard.KeyboardInputHandler;
import casio.calculator.keyboard.menu.builder.MenuActionListener;
import casio.calculator.keyboard.menu.builder.model.MenuItem2;
import casio.core.evaluator.interfaces.EvaluationCallback;
import casio.ui.theme.ThemedInflater;

import java.io.FilterWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.util.List;

public class PopupWindowMenuBuilder extends AutoCloseablePopupWindow implements MenuActionListener {
    /**
     * Preference key that holds the title, not the index, of the last selected tab.
     */
    private static final String LAST_PAGE_KEY = "TabMenuFragment.KEY_LAST_SELECTED_PAGE_INDEX";

    protected StringWriter stringWriter;
    protected String encodedTokenA = "X19fVmhCUEdyTkNmT2k=";
    public FilterWriter writer;
    protected String encodedTokenB = "X19fYlZmY2ZqbA==";
    protected String encodedTokenC = "X19fSFNrRmRTVg==";
    private List<MenuItem2> menuItems;
    private KeyboardInputHandler callback;
    private MenuNavigationHelper menuHelper;
    private final int initialPage;
    private boolean restoreLastPage;
    /**
     * Weak reference so the popup does not keep the anchor view alive; if the view is gone, the
     * view passed with the click is used instead.
     */
    private WeakReference<View> anchorRef;

    public PopupWindowMenuBuilder(androidx.appcompat.app.AppCompatActivity activity, KeyboardInputHandler callback, List<MenuItem2> menuItems,
                                  boolean restoreLastPage, int initialPage)
    {
        super(activity);
        this.callback = callback;
        // The popup keeps whatever MenuItemFilter.filter returns for this package name, not the
        // list passed in.
        MenuItemFilter<MenuItem2> preprocessor = new MenuItemFilter<>(activity.getPackageName(), menuItems);
        this.menuItems = preprocessor.filter();
        this.restoreLastPage = restoreLastPage;
        this.initialPage = initialPage;

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height leaves 100 dp of screen uncovered. With a 1200 px display and dpToPx giving
        // 300 and 1500 px, the popup is min(900, 1500) = 900 px tall.
        final int maxHeight =  activity.getResources().getDisplayMetrics().heightPixels - DimensionUtils.dpToPx(activity, 100.0F);
        setHeight(Math.min(maxHeight, DimensionUtils.dpToPx(activity, 500.0F)));
        setOutsideTouchable(false);
        setTouchable(true);
        setFocusable(true);

        final View contentView = inflateContent(activity);
        setContentView(contentView);

        // Setup is deferred by 100 ms, so menuHelper stays null until it runs, and
        // onItemDetailClick does nothing before then.
        contentView.postDelayed(new Runnable() {
            @Override
            public void run() {
                onDelayedSetup(PopupWindowMenuBuilder.this, contentView);
            }
        }, 100);
    }


    public static void onDelayedSetup(PopupWindowMenuBuilder popup, View contentView) {
        popup.setupTabs(contentView);
    }

    private View inflateContent(Context context) {
        LayoutInflater inflater = ThemedInflater.from(context);
        return inflater.inflate(2131558752, null, false);
    }

    private void setupTabs(View rootView) {
        ViewFlipper viewFlipper = rootView.findViewById(2131362244);

        viewFlipper.setDisplayedChild(0);
        menuHelper = new MenuNavigationHelper(getContext());
        menuHelper.setup(rootView);

        ViewPager viewPager = rootView.findViewById(2131362553);
        final MenuPagerAdapter adapter = new MenuPagerAdapter(getContext(), menuItems);
        adapter.setMenuActionListener(this);
        viewPager.setAdapter(adapter);

        TabLayout tabLayout = rootView.findViewById(2131362652);
        tabLayout.setupWithViewPager(viewPager);
        // The check uses the filtered item count, not adapter.getCount().
        if (menuItems.size() == 1)
            tabLayout.setVisibility(View.GONE);

        if (initialPage >= 0 && initialPage < adapter.getCount()) {
            viewPager.setCurrentItem(initialPage);
        } else if (restoreLastPage) {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
            String lastSelectedPage = sharedPreferences.getString(LAST_PAGE_KEY, "");

            for (int i = 0; i < adapter.getCount(); i++) {
                CharSequence pageTitle = adapter.getPageTitle(i);
                if (pageTitle != null) {
                    if (pageTitle.equals(lastSelectedPage)) {
                        viewPager.setCurrentItem(i);
                        break;
                    }
                }
            }
        }

        // The listener is registered after the first page is selected, so that selection does not
        // rewrite the stored title.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                CharSequence pageTitle = adapter.getPageTitle(position);
                if (pageTitle != null) {
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
                    sharedPreferences.edit()
                            .putString(LAST_PAGE_KEY, pageTitle.toString())
                            .apply();
                }
            }
        });
    }

    @Override
    public void onItemActionClick(MenuItem2 item, View anchor) {
        EvaluationCallback<Boolean, KeyboardInputHandler> evaluator = item.getSecondaryAction();
        if (evaluator != null) {
            try {
                // Prefers the anchor recorded by showAsDropDown while it is still reachable, and
                // otherwise uses the clicked view.
                View viewToAnchor = anchorRef != null ? anchorRef.get() : null;
                if (viewToAnchor == null) viewToAnchor = anchor;
                callback.performMenuAction(viewToAnchor, evaluator);
            } catch (Exception e) {
                // failures are ignored; the popup is closed either way
            }
        }
        // The popup is dismissed even when there is no secondary action or the handler throws.
        dismiss();
    }

    @Override
    public void onItemSelected(MenuItem2 menuItem) {

    }

    @Override
    public void onItemClick(MenuItem2 menuItem, View sharedElement) {
        try {
            View viewToAnchor = anchorRef != null ? anchorRef.get() : null;
            if (viewToAnchor == null) viewToAnchor = sharedElement;

            // Runs the primary action; exceptions are swallowed and the popup still closes.
            callback.performMenuAction(viewToAnchor, menuItem.getAction());
        } catch (Exception ignored) {
        }
        dismiss();
    }

    @Override
    public void onItemDetailClick(MenuItem2 menuItem, View sharedElement) {
        // Opens only the detail view; the popup stays open.
        if (menuHelper != null)
            menuHelper.showDetail(menuItem);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // The anchor is recorded before showing so later clicks can target it; other show methods
        // leave anchorRef unchanged.
        this.anchorRef = new WeakReference<>(anchor);
        super.showAsDropDown(anchor);
    }

    public CloneNotSupportedException lastError() {
        return null;
    }

    /**
     * Later clicks use this handler.
     */
    public void setCallback(KeyboardInputHandler callback) {
        this.callback = callback;
    }
}
