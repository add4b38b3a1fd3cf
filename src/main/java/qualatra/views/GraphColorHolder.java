/*
 * Binds one row of the stat-plot settings list to the StatPlotPreferences entry at a fixed,
 * zero-based position. The constructor finds and tints the views, and bind() fills them from the
 * stored plot type. Picking a new tab rebuilds the title, both option groups and the toggle for
 * that type. Choices in the groups and the toggle are written straight back to the store through
 * the StatPlotType. Each rebind detaches a widget's listener before setting its state and
 * reattaches it afterwards, so restoring saved values doesn't write them back. Rows at position 1
 * or above can be shown or forced to OFF by the trial and license checks.
 */
package qualatra.views;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.SegmentedTabLayout;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import qualatra.attrs.HostActivity;
import qualatra.preferences.StatPlotPreferences;
import qualatra.billing.LicenseManager;
import qualatra.calculator.ui.DisplayFragment;
import qualatra.color.ColorUtils;
import qualatra.picker.ColorPickerDialogBuilder;
import qualatra.premium.PremiumPrompt;
import qualatra.statplot.ModBoxPlotType;
import qualatra.statplot.OffPlotType;
import qualatra.statplot.StatPlotType;
import qualatra.trial.TrialChecker;
import qualatra.util2.BitmapHelper;
import qualatra.util2.UiHelper;

import com.soltavik.calc.calces.graph.GraphColorView;
import com.flask.colorpicker.ColorPickerView;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.util.Arrays;
import java.util.List;

class GraphColorHolder {
    private final GraphColorView graphView;
    private final TextView titleView;
    private final DisplayFragment fragmentHost;
    private final StatPlotPreferences store;
    private final int position;
    private final SegmentedTabLayout typeSelector;
    private final TextView nameView;
    private final SegmentedGroup firstGroup;
    private final TextView secondTitleView;
    private final SegmentedGroup secondGroup;
    private final CompoundButton enableToggle;

    /**
     * itemView must contain every view id looked up below. The position both keys the store and
     * numbers the title.
     */
    public GraphColorHolder(View itemView, StatPlotPreferences store, DisplayFragment fragment, int position) {

        this.graphView = itemView.findViewById(R.id.zuzuzreufaatulinfzuslalqmjfqwx);

        this.titleView = itemView.findViewById(R.id.qmigcaveyxdphyqfvittmdibsmhtw_);
        this.store = store;
        this.fragmentHost = fragment;
        this.position = position;

        int themeColor = UiHelper.getThemeColor(itemView.getContext());
        // A light theme color gets black as its contrast and a dark one gets white. The pair tints
        // the tab layout and both segmented groups.
        int contrastColor = ColorUtils.isLight(themeColor) ?  Color.BLACK : Color.WHITE;

        typeSelector = itemView.findViewById(R.id.hrw_kevlzmn_gxsgwju_pv_pct_gfs);

        typeSelector.setColors(themeColor, contrastColor, themeColor);

        nameView = itemView.findViewById(R.id.laooa_nhbxkisbchkudgosui_mievb);
        firstGroup = itemView.findViewById(R.id.anssaruqagnfj_hjfyhfdkzybu_pdt);

        firstGroup.setTintColor(themeColor, contrastColor);
        firstGroup.updateBackground();

        secondTitleView = itemView.findViewById(R.id.jpjtjbqugosevhmn_ttqrk_h_kcuep);

        secondGroup = itemView.findViewById(R.id.ihxjujnkxsfjctftpsbxroxnvkvdp_);
        secondGroup.setTintColor(themeColor, contrastColor);

        secondGroup.updateBackground();

        enableToggle = itemView.findViewById(R.id.ycjdoygsm_upmreqrljwcustiaeycr);
        // The toggle starts hidden; bindToggle shows it only for ModBoxPlotType.
        enableToggle.setVisibility(View.GONE);
        enableToggle.setTextColor(themeColor);
    }

    /**
     * The listener is cleared before setChecked, so restoring the saved state doesn't call
     * onToggleChanged and rewrite the store. For other types the toggle is only hidden.
     */
    private void bindToggle(StatPlotType type) {
        if (type instanceof ModBoxPlotType){
            enableToggle.setVisibility(View.VISIBLE);
            enableToggle.setOnCheckedChangeListener(null);
            enableToggle.setChecked(store.isToggleChecked(position));
            enableToggle.setOnCheckedChangeListener(this::onToggleChanged);
        } else {
            enableToggle.setVisibility(View.GONE);
        }
    }

    /**
     * For example, position 0 gives "P1: " plus the type's readable name. Position 2 with the
     * trial check failing gets the lockIcon text after "P3".
     */
    private void bindTitle(StatPlotType statPlotType) {
        // plots after the first are locked without full access
        boolean isLocked = !TrialChecker.isTrialUnlocked(titleView.getContext()) && position >= 1;
        String lockIcon = "\uD83D\uDD12";
        String prefix = "P" + (1 + position);
        if (isLocked) {
            prefix += lockIcon;
        }
        String title = prefix + ": " + statPlotType.getReadableName();
        titleView.setText(title);
    }

    /**
     * A locked row shows OFF on the selector without changing the stored type. The listener is off
     * during selectIndex, so onTypeChanged doesn't fire.
     */
    private void bindTypeSelector() {
        boolean isLocked = !TrialChecker.isTrialUnlocked(titleView.getContext()) && position >= 1;

        StatPlotType type = store.getPlotType(position);
        typeSelector.setOnCheckedChangeListener(null);
        if (!isLocked) {
            typeSelector.selectIndex(type.getIndex());
        } else  {
            typeSelector.selectIndex(OffPlotType.OFF.getIndex());
        }
        typeSelector.setOnCheckedChangeListener(this::onTypeChanged);
    }

    /**
     * Clears the group and inflates one button per label, so each child's index equals its label's
     * index. Generated ids let check() and the id-to-index loops tell the buttons apart. An empty
     * list leaves the group empty.
     */
    private void populateGroup(SegmentedGroup group, List<String> labels) {
        group.removeAllViews();
        group.updateBackground();

        LayoutInflater inflater = LayoutInflater.from(group.getContext());

        for (int i = 0; i < labels.size(); i++) {
            TextView button = (TextView) inflater.inflate(R.layout.lwdxqjdyjnzvanztsisevrgutkhtps_ihozujfnyetfik_tlgmz_p, group, false);
            button.setId(View.generateViewId());
            button.setText(labels.get(i));
            group.addView(button);
        }
        group.updateBackground();
    }

    /**
     * The listener is detached while the buttons are rebuilt and checked, so restoring the choice
     * doesn't call onFirstChoice. An index outside 0 to childCount-1, such as -1, leaves no button
     * checked.
     */
    private void bindFirstGroup(StatPlotType type) {
        nameView.setText(type.getDataLabel());
        firstGroup.setOnCheckedChangeListener(null);
        populateFirstGroup(Arrays.asList(type.getDataLabels()));
        int xIndex = type.lookupIndex(store, position);
        if (xIndex >= 0 && xIndex < firstGroup.getChildCount()) firstGroup.check(firstGroup.getChildAt(xIndex).getId());
        // The lambda captures this type, so later clicks are saved through the type that built
        // these buttons.
        firstGroup.setOnCheckedChangeListener((radioGroup, i) -> onFirstChoice(type, radioGroup, i));
    }

    private void populateFirstGroup(List<String> columnNames) {
        populateGroup(firstGroup, columnNames);
    }

    /**
     * Same pattern as bindFirstGroup, using the type's axis label and list names and its frame
     * index.
     */
    private void bindSecondGroup(StatPlotType type) {
        secondTitleView.setText(type.getAxisLabel());
        secondGroup.setOnCheckedChangeListener(null);
        populateSecondGroup(Arrays.asList(type.getListNames()));
        int index = type.getFrameIndex(store, position);
        if (index >= 0 && index < secondGroup.getChildCount()) secondGroup.check(secondGroup.getChildAt(index).getId());
        secondGroup.setOnCheckedChangeListener((radioGroup, i) -> onSecondChoice(type, radioGroup, i));
    }

    private void populateSecondGroup(List<String> columnNames) {
        populateGroup(secondGroup, columnNames);
    }

    private void onToggleChanged(CompoundButton compoundButton, boolean b) {
        store.setToggleChecked(position, b);
    }

    /**
     * Only an actual change of index rebinds the row.
     */
    private void onTypeChanged(SegmentedTabLayout typeSelector, int oldIndex, int newIndex) {
        if (oldIndex != newIndex) {
            onSelectionChanged();
        }
    }

    /**
     * The RadioGroup reports the checked view id, and the loop turns it into a child position. For
     * example, the third button's id gives j = 2, which is stored with setPlotIndex. If no child
     * matches, nothing is written.
     */
    private void onFirstChoice(StatPlotType type, RadioGroup radioGroup, int i) {
        for (int j = 0; j < radioGroup.getChildCount(); j++) {
            if (radioGroup.getChildAt(j).getId() == i) {
                type.setPlotIndex(store, position, j);
                return;
            }
        }
    }

    /**
     * Same id-to-position mapping as onFirstChoice, saved through setPlotValue.
     */
    private void onSecondChoice(StatPlotType type, RadioGroup radioGroup, int i) {
        for (int j = 0; j < radioGroup.getChildCount(); j++) {
            if (radioGroup.getChildAt(j).getId() == i) {
                type.setPlotValue(store, position, j);
                return;
            }
        }
    }

    /**
     * The alpha control is turned off. OK hands the color to ColorSelectedListener, and Cancel
     * closes the dialog through CancelListener.
     */
    private void showColorPicker(View view) {
        ColorPickerDialogBuilder.with(view.getContext())
                .setTitleRes(R.string.choose_color)
                .setRenderer(ColorPickerView.WHEEL_TYPE.FLOWER)
                .setAlphaEnabled(false)
                .setDensity(12)
                .setPositiveListener(R.string.ok, new ColorSelectedListener(this))
                .setNegativeButton(view.getContext().getString(R.string.cancel), new CancelListener(this))
                .build()
                .show();
    }

    /**
     * A row at position 1 or above that fails the license check and picks anything but OFF is
     * stored as OFF and moved back to OFF. It may show the premium dialog and returns without
     * rebinding. Otherwise the tab index is stored and used directly as an index into
     * StatPlotType.values(), so the tab order must match that array.
     */
    private void onSelectionChanged() {
        StatPlotType selectedType;

        int idx = typeSelector.getSelectedIndex();
        // locked plots fall back to OFF and prompt for premium
        if (!LicenseManager.isLicensed(graphView.getContext())
                && position >= 1
                && idx != OffPlotType.OFF.getIndex()){
            selectedType = OffPlotType.OFF;
            store.setPlotType(position, selectedType);

            typeSelector.selectIndex(selectedType.getIndex());

            DisplayFragment mFragmentHost = fragmentHost;
            FragmentActivity activity = mFragmentHost.getActivity();
            // The prompt needs a HostActivity; any other host gets the reset to OFF but no dialog.
            if (activity instanceof HostActivity) {
                PremiumPrompt prompt = new PremiumPrompt((HostActivity) activity);
                prompt.showPremiumDialog();
            }
            return;
        } else {
            store.setPlotTypeIndex(position, idx);
            selectedType = StatPlotType.values()[idx];
        }

        bindTitle(selectedType);
        bindFirstGroup(selectedType);
        bindSecondGroup(selectedType);
        bindToggle(selectedType);
    }

    /**
     * Paints the swatch with the stored color and makes a tap open the picker.
     */
    private void bindColor() {
        int col = store.getColor(position);
        graphView.setColor(col);
        graphView.setOnClickListener(view -> showColorPicker(view));
    }

    /**
     * The title and groups use the stored type even when bindTypeSelector shows a locked row as
     * OFF.
     */
    public void bind() {
        StatPlotType type = store.getPlotType(position);
        // Bind UI elements
        bindTypeSelector();
        bindTitle(type);
        bindFirstGroup(type);
        bindSecondGroup(type);
        bindColor();
        bindToggle(type);
    }

    /**
     * These static accessors let ColorSelectedListener reach the private position, store and
     * swatch.
     */
    public static int getPosition(GraphColorHolder holder) {
        return holder.position;
    }

    public static StatPlotPreferences getStore(GraphColorHolder holder) {
        return holder.store;
    }

    public static GraphColorView getGraphView(GraphColorHolder holder) {
        return holder.graphView;
    }
}
