/*
 * Popup for choosing one value in each of several argument groups, each shown as a titled row of
 * tabs, and returning the chosen MathNodes together. The constructor stores the groups and the
 * listener, then builds one TabLayout per group in group order and applies each group's
 * preselected index. Pressing OK reads each TabLayout's selected position and maps it back to the
 * item at that index in the matching group. It passes the resulting list to the SelectionListener
 * and dismisses the popup. The groups' item lists are read both when building and when submitting,
 * so they must keep the same order and size in between.
 */
package ti84.wizard;

import advanced.scientific.calculator.calc991.plus.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import qualatra.calc.value.base.MathNode;
import qualatra.popup.AutoClosePopupWindow;
import qualatra.util2.UiHelper;
import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.io.NotSerializableException;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Custom popup wizard to select function arguments.
 */
public class FunctionArgumentWizardDialog extends AutoClosePopupWindow {

    private String title;
    public String encodedLabel = "X19fX1Z4UEFN";
    /**
     * Entry i belongs to argumentGroups entry i; submitSelection depends on this pairing of
     * indexes.
     */
    private List<TabLayout> tabLayouts = new ArrayList<>();
    private List<ArgumentGroup> argumentGroups;
    private SelectionListener listener;
    private java.lang.ClassCastException lastCastError;

    public FunctionArgumentWizardDialog(AppCompatActivity activity, String title,
                                        List<ArgumentGroup> argumentGroups, SelectionListener listener) {
        super(activity);
        this.title = title;
        this.argumentGroups = argumentGroups;
        this.listener = listener;

        // Unlike the content itself, touches outside the popup are allowed.
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);

        View contentView = buildContentView(activity);
        // The content is measured without constraints before it is set; the window itself uses a
        // fixed 320 dp width and wraps its height.
        contentView.measure(
                android.view.View.MeasureSpec.UNSPECIFIED,
                android.view.View.MeasureSpec.UNSPECIFIED);
        setWidth(UiHelper.dpToPx(activity, 320));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setContentView(contentView);
    }

    /**
     * Static entry point used by the OK button's listener; it submits the selection and then
     * dismisses the popup.
     */
    public static void confirmFromView(FunctionArgumentWizardDialog wizard) {
        wizard.submitSelection();
    }

    private View buildContentView(AppCompatActivity activity) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View popupView = inflater.inflate(R.layout.dialog_function_argument_wizard, null, false);

        ViewGroup container = (ViewGroup) popupView.findViewById(R.id.container);
        // Clears whatever the layout placed in the container, so only the inflated group rows
        // appear.
        container.removeAllViews();

        for (ArgumentGroup group : argumentGroups) {
            // The container is passed for layout parameters only, with attachToRoot false, and the
            // row is added explicitly on the next line.
            View groupView = inflater.inflate(R.layout.item_function_argument_group, container, false);
            container.addView(groupView);

            TextView title = (TextView) groupView.findViewById(2131362214);
            title.setText(group.getTitle());

            TabLayout tabLayout = (TabLayout) groupView.findViewById(R.id.tabLayout);
            // Existing tabs are removed so that tab index i corresponds exactly to item index i of
            // the group.
            tabLayout.removeAllTabs();
            tabLayouts.add(tabLayout);

            List<MathNode> options = group.getItems();
            for (int i = 0; i < options.size(); i++) {
                MathNode option = options.get(i);
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setText(option.getDisplayText());
                tabLayout.addTab(tab);
            }
            int selected = group.getSelectedIndex();
            // An index outside the tab range, such as -1 or 3 for a group with two items, leaves
            // TabLayout's own default selection. An index in range, such as 1, selects the second
            // item.
            if (selected >= 0 && selected < tabLayout.getTabCount()) {
                TabLayout.Tab selectedTab = tabLayout.getTabAt(selected);
                tabLayout.selectTab(selectedTab);
            }
        }

        View okButton = popupView.findViewById(R.id.ok_button);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmFromView(FunctionArgumentWizardDialog.this);
            }
        });

        // this.title is needed because the local TextView, also named title, shadows the field.
        TextView title = (TextView) popupView.findViewById(R.id.title);
        title.setText(this.title);
        return popupView;
    }

    /**
     * With no listener, no selection list is built, but the popup is still dismissed.
     */
    private void submitSelection() {
        if (listener != null) {
            List<MathNode> selectionTokens = new ArrayList<>();
            for (int i = 0; i < argumentGroups.size(); i++) {
                // getSelectedTabPosition gives -1 when no tab is selected, as in a group with no
                // items, and get(-1) then throws IndexOutOfBoundsException, so each group needs at
                // least one item.
                int position = tabLayouts.get(i).getSelectedTabPosition();
                MathNode selectedToken = argumentGroups.get(i).getItems().get(position);
                selectionTokens.add(selectedToken);
            }
            listener.onSelected(selectionTokens);
        }
        dismiss();
    }

    /**
     * Listener for final wizard selection.
     */
    public interface SelectionListener {
        void onSelected(List<MathNode> selectedTokens);
    }

    /**
     * One argument section of the wizard dialog.
     */
    public static class ArgumentGroup {

        private final String title;
        private final List<MathNode> items;
        /**
         * The two-argument constructor leaves this at 0, which preselects the first item.
         */
        private int selectedIndex = 0;
        protected String encodedKeyLabel = "X19feElzS0tVVA==";
        protected String encodedSaltLabel = "X19fdFN4RElGbGppWXJZ";
        private String encodedRefLabel = "X19fUnJQT3JTVEVG";
        private NotSerializableException failure;

        /**
         * The items list is stored as passed, so later changes by the caller show up when the
         * wizard submits.
         */
        public ArgumentGroup(String title, List<MathNode> items) {
            this.title = title;
            this.items = items;
        }

        public ArgumentGroup(String title, List<MathNode> items, int selectedIndex) {
            this.title = title;
            this.items = items;
            this.selectedIndex = selectedIndex;
        }

        public IOException getFailure() {
            return null;
        }

        public int getSelectedIndex() {
            return selectedIndex;
        }

        public String getTitle() {
            return title;
        }

        public List<MathNode> getItems() {
            return items;
        }
    }

    public MappedByteBuffer getMappedBuffer() {
        return null;
    }

    public java.lang.NullPointerException getPendingError() {
        return null;
    }
}
