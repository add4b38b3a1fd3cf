/*
 * Builds one ViewPager page per top-level menu item. Each page has a search field, a main list
 * driven by CalcMenuAdapter, and a horizontal strip driven by DocumentListAdapter that records the
 * items opened on the way down. Tapping an item with children adds it to the strip and loads its
 * children; tapping a strip entry loads that entry's children and drops the entries after it.
 * Other events go to the listener given by setListener. The forwarding code calls that listener
 * without a null check, so it has to be set before rows are tapped.
 */
package qualatra.menu4;

import advanced.scientific.calculator.calc991.plus.R;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.assets.AssetPath;
import qualatra.menu2.ItemListener;
import qualatra.menuitems.MenuItem2;
import qualatra.pager.BasePagerAdapter;
import qualatra.reporting.ErrorReporter;
import qualatra.theme.ThemeHelper;
import qualatra.util2.Logger;
import qualatra.util2.UiHelper;
import androidx.core.view.ViewCompat;

import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;

public class SectionPagerAdapter extends BasePagerAdapter {
    /**
     * Passed to Logger.errorThrowableLazy when focusing the search field fails.
     */
    private static final AssetPath EMPTY_BYTES = new AssetPath(new byte[0]);
    private final FragmentActivity fragment;
    private final List<MenuItem2> items;
    private ItemListener listener;
    public String searchText = "";

    public SectionPagerAdapter(FragmentActivity fragmentActivity, List<MenuItem2> list) {
        this.fragment = fragmentActivity;
        this.items = list;
    }

    /**
     * Loads the tapped entry's children first, then trims the strip back to that entry.
     */
    private static void dispatchSelection(Consumer consumer, DocumentListAdapter documentListAdapter, MenuItem2 menuItem2) {
        consumer.accept(menuItem2);
        documentListAdapter.removeAfter(menuItem2);
    }

    /**
     * Loads selectedItem's children and shows the search container only when selectedItem is
     * enabled. The field's enabled state follows the page's root item, not selectedItem.
     */
    private static void refreshItem(CalcMenuAdapter calcMenuAdapter, View view, EditText editText, MenuItem2 menuItem2, MenuItem2 selectedItem) {
        calcMenuAdapter.setMenu(selectedItem);
        view.setVisibility(selectedItem.isEnabled() ? 0 : 8);
        editText.setEnabled(menuItem2.isEnabled());
    }

    /**
     * The strip starts visible only when some child of the root has children of its own. The
     * layout manager's orientation 0 is horizontal.
     */
    private void setupSubItems(final RecyclerView recyclerView, MenuItem2 menuItem2, final DocumentListAdapter documentListAdapter) {
        boolean anyHasChildren;
        Iterator<MenuItem2> it = menuItem2.getChildren().iterator();
        while (true) {
            if (it.hasNext()) {
                if (it.next().hasChildren()) {
                    anyHasChildren = true;
                    break;
                }
            } else {
                anyHasChildren = false;
                break;
            }
        }
        recyclerView.setVisibility(anyHasChildren ? 0 : 8);
        recyclerView.setAdapter(documentListAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.fragment, 0, false));
    }

    /**
     * Shows the strip only when it holds more than one entry: the root alone hides it, while the
     * root plus one opened child shows it.
     */
    private static void updateRecyclerVisibility(DocumentListAdapter documentListAdapter, RecyclerView recyclerView) {
        if (documentListAdapter.getCurrentList().size() > 1) {
            recyclerView.setVisibility(0);
        } else {
            recyclerView.setVisibility(8);
        }
    }

    /**
     * Hides the soft keyboard for the search field; it is bound as the page's click handler.
     */
    private void showKeyboard(EditText editText, View view) {
        UiHelper.hideKeyboard(this.fragment, editText);
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return this.items.get(i).getTitle();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, final int i) {
        final MenuItem2 menuItem2 = this.items.get(i);
        View pageView = ThemeHelper.createInflater(this.fragment).inflate(R.layout.cjyfvnqugpheqzxdwyxrlohdyoznrcsifzhxkzydrgqkrivscewan, viewGroup, false);
        final EditText editText = (EditText) pageView.findViewById(R.id.slhuvtxhi_epjln_ljzpykfoesfeh_);
        final View searchContainer = pageView.findViewById(R.id.deliwtuqgalnbrppqjvtfvqiywfpc_);
        RecyclerView recyclerView = (RecyclerView) pageView.findViewById(R.id.esnvnerrgpgoh_fyduxrshlmvhbahz);
        ViewCompat.setNestedScrollingEnabled(recyclerView, true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.fragment));
        // Orientation 1 is vertical, giving dividers between the list rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(this.fragment, 1));
        final RecyclerView recyclerView2 = (RecyclerView) pageView.findViewById(R.id.redmkridbal_zsbbvgylicz_jsfcby);
        final CalcMenuAdapter calcMenuAdapter = new CalcMenuAdapter(this.fragment);
        // Shared by strip taps, drill-down and the initial load; each call reloads the main list
        // with the given item's children.
        final Consumer consumer = new Consumer() {
            @Override
            public final void accept(Object obj) {
                SectionPagerAdapter.refreshItem(calcMenuAdapter, searchContainer, editText, menuItem2, (MenuItem2) obj);
            }
        };
        final DocumentListAdapter documentListAdapter = new DocumentListAdapter();
        documentListAdapter.setOnItemClickListener(new DocumentListAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(MenuItem2 obj) {
                SectionPagerAdapter.dispatchSelection(consumer, documentListAdapter, obj);
            }
        });
        documentListAdapter.setOnDataChangedListener(new DocumentListAdapter.OnDataChangedListener() {
            @Override
            public final void onChanged() {
                SectionPagerAdapter.updateRecyclerVisibility(documentListAdapter, recyclerView2);
            }
        });
        setupSubItems(recyclerView2, menuItem2, documentListAdapter);
        calcMenuAdapter.setListener(new ItemListener() {
            @Override
            public void onShow(MenuItem2 item, View view) {
                SectionPagerAdapter.this.listener.onShow(item, view);
            }

            // Items with children are opened inside the page instead of being reported: the strip
            // gains the item and the list shows its children. Only items without children reach
            // the outer listener.
            @Override
            public void onHide(MenuItem2 item, View view) {
                if (item.hasChildren()) {
                    documentListAdapter.addItem(item);
                    consumer.accept(item);
                    return;
                }
                SectionPagerAdapter.this.listener.onHide(item, view);
            }

            @Override
            public void onSelect(MenuItem2 item, View view) {
                SectionPagerAdapter.this.listener.onSelect(item, view);
            }

            @Override
            public void onRemove(MenuItem2 item) {
                SectionPagerAdapter.this.listener.onRemove(item);
            }
        });
        recyclerView.setAdapter(calcMenuAdapter);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit refilters whatever menu setMenu last loaded.
                if (editable != null) {
                    final String obj = editable.toString();
                    calcMenuAdapter.filter2(obj);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
            }
        });
        // The root's children are loaded first and the root becomes the first strip entry. The
        // strip is then hidden, because it holds a single entry.
        consumer.accept(menuItem2);
        documentListAdapter.addItem(menuItem2);
        recyclerView2.setVisibility(8);
        viewGroup.addView(pageView);
        pageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SectionPagerAdapter.this.showKeyboard(editText, view);
            }
        });
        // Runs only for roots that are both hidden and enabled.
        if (menuItem2.isHidden() && menuItem2.isEnabled()) {
            // Focus the search field once the page has been laid out.
            pageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                private void focusField(EditText editText2) {
                    try {
                        editText2.requestFocus();
                        UiHelper.showKeyboard(SectionPagerAdapter.this.fragment, editText2);
                    } catch (Exception e) {
                        Logger.errorThrowableLazy(SectionPagerAdapter.EMPTY_BYTES, e);
                        ErrorReporter.report(e);
                    }
                }

                @Override
                public void onGlobalLayout() {
                    // Removing the listener first makes this run once; focusing waits a further
                    // 300 ms after that first layout.
                    pageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    final EditText editText2 = editText;
                    editText2.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            focusField(editText2);
                        }
                    }, 300L);
                }
            });
        }
        // The returned page view is the key that isViewFromObject and destroyItem expect.
        return pageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    public void setListener(ItemListener itemListener) {
        this.listener = itemListener;
    }
}
