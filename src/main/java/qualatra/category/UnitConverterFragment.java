/*
 * Runs one unit conversion screen. It hosts a display fragment and a keyboard fragment, wires them
 * into a ConverterView presenter, and keeps the chosen source and target units in step with the
 * presenter, the on-screen labels and the favorite menu title. When the view is created, units are
 * resolved in priority order: first codes set by the caller, then values stored in preferences,
 * then category defaults. An optional initial value is then fed to the presenter. Units are
 * written to preferences in onStop and to the instance bundle on save. Key events go to the
 * presenter unless the empty view is showing.
 */
package qualatra.category;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.conversion.UnitConverterActivity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import qualatra.bundle.BundleSerializer;
import qualatra.calc.keymap.Evaluation;
import qualatra.calc.keymap.EvaluationModes;
import qualatra.calc.settings.Cell;
import qualatra.conversion.Category;
import qualatra.conversion.ConversionUnit;
import qualatra.converter2.ConverterView;
import qualatra.converter2.UnitConverterDisplayFragment;
import qualatra.currency2.CurrencyProvider;
import qualatra.favorites.FavoritesStore;
import qualatra.keyboard.FullKeyboardFragment;
import qualatra.keyboard.KeyboardFragment;
import qualatra.session2.PreferenceHelper;

public abstract class UnitConverterFragment extends BaseCategoryFragment {

    /**
     * Bundle keys shared by onSaveInstanceState and restoreState; both sides must use the same
     * strings, or the restored values come back null.
     */
    private static final String INITIAL_SOURCE_VALUE_KEY = "KEY_INITIAL_SOURCE_VALUE";
    private static final String SOURCE_UNIT_KEY = "KEY_SOURCE_UNIT_INFO";
    private static final String TARGET_UNIT_KEY = "KEY_TARGET_UNIT_INFO";

    /**
     * Codes supplied by the caller before the view is created. When set, they take priority over
     * any unit stored in preferences.
     */
    private String sourceUnitCode;
    private String targetUnitCode;

    /**
     * Value placed in the source field when the screen opens; it is saved to and restored from the
     * bundle.
     */
    private Cell initialSourceValue;

    /**
     * Created in setupViews, so it is null before onViewCreated, which is why every use checks it.
     */
    private ConverterView presenter;

    private ConversionUnit sourceUnit;
    private ConversionUnit targetUnit;

    public UnitConverterFragment() {
    }

    /**
     * Sets the field only, without refreshing the labels or the presenter as setSourceUnit does.
     * initUnits pushes everything to the views and presenter afterwards.
     */
    public void assignSourceUnit(ConversionUnit sourceUnit) {

        this.sourceUnit = sourceUnit;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: setupViews creates the presenter and the label views that initUnits and
        // the show calls depend on. Running initUnits first would leave the presenter without
        // units and would drop the initial value.
        setupViews(view);
        setupButtons(view);
        initUnits(category);
        showSourceUnit();
        showTargetUnit();

        // Initialize CurrencyProvider with context and refresh rates if category is currency
        if ("currency".equals(categoryCode)) {
            CurrencyProvider.initialize(requireContext());
            CurrencyProvider.refreshRates(requireContext());
        }

    }

    /**
     * Whatever mode the keyboard reports, this sends the current category and units to the
     * presenter again.
     */
    private void refreshPresenter(Evaluation evaluation) {

        if (presenter != null) {
            presenter.setUnits(category, sourceUnit, targetUnit);
        }
    }

    private void onSwapClicked(View v) {
        swapUnits();
    }

    /**
     * Precedence is an explicit sourceUnitCode, then the code stored under the category's source
     * key, then the category's first unit. If a lookup yields null, the first unit is used as
     * well. A unit restored from the bundle survives only when neither code exists.
     */
    private void restoreSourceUnit(Category category) {
        if (sourceUnitCode != null) {
            assignSourceUnit(category.findUnit(sourceUnitCode));
        } else {
            Context context = getContext();
            String sourceUnitCode = null;
            if (context != null) {
                String key = PrefKeys.sourceUnitKey(category);
                sourceUnitCode = PreferenceHelper.loadString(context, key);
            }
            if (sourceUnitCode != null) {
                assignSourceUnit(category.findUnit(sourceUnitCode));
            }
        }
        if (sourceUnit == null) {
            assignSourceUnit(category.getUnits().get(0));
        }
    }

    /**
     * Restoration runs only for a category with at least one unit, because the fallbacks index
     * into the unit list. With no units, the displays and presenter still receive whatever units
     * are already set.
     */
    private void initUnits(Category category) {

        if (category.getUnits().size() != 0) {

            restoreSourceUnit(category);
            restoreTargetUnit(category);
            applyInitialValue();
        }
        if (sourceUnit != null) {
            updateSourceDisplay(sourceUnit);
        }
        if (targetUnit != null) {
            updateTargetDisplay(targetUnit);
        }
        if (presenter != null) {
            presenter.setUnits(category, sourceUnit, targetUnit);
        }
    }

    /**
     * Depends on setupViews having created the presenter first; otherwise the initial value is
     * skipped.
     */
    private void applyInitialValue() {
        if (initialSourceValue != null && presenter != null) {
            presenter.appendExpression(initialSourceValue);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.eb_rh_xzrofbuxcfutvzzusjjqiormfdehcyzvftjrwhjujssczty, container, false);
         return view;

    }

    @Override
    public ConversionUnit getSourceUnit() {
        return sourceUnit;
    }

    /**
     * Unlike assignSourceUnit, this also refreshes the labels and favorite title and pushes the
     * new pair to the presenter.
     */
    @Override
    public void setSourceUnit(ConversionUnit sourceUnit) {
        this.sourceUnit = sourceUnit;
        updateSourceDisplay(sourceUnit);
        if (presenter != null) {
            presenter.setUnits(category, sourceUnit, targetUnit);
        }

    }

    @Override
    public ConversionUnit getTargetUnit() {
        return targetUnit;
    }

    @Override
    public void setTargetUnit(ConversionUnit targetUnit) {
        this.targetUnit = targetUnit;
        updateTargetDisplay(targetUnit);
        if (presenter != null) {
            presenter.setUnits(category, sourceUnit, targetUnit);
        }
    }

    /**
     * Reads back what onSaveInstanceState wrote. initUnits may later replace these units when
     * caller codes or preferences point to other units.
     */
    @Override
    public void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);

        if (savedInstanceState != null) {
            targetUnit = (ConversionUnit) savedInstanceState.getSerializable(TARGET_UNIT_KEY);
            sourceUnit = (ConversionUnit) savedInstanceState.getSerializable(SOURCE_UNIT_KEY);

            BundleSerializer serializer = new BundleSerializer(getContext());
            initialSourceValue = serializer.restore(savedInstanceState, INITIAL_SOURCE_VALUE_KEY, Cell.class, true);
        }
    }

    /**
     * The unit must be non-null, because its name and symbol are read unconditionally. The
     * favorite lookup runs only when both units exist. The menu title then shows whether this
     * category, source and target combination is a favorite. The host must be a
     * UnitConverterActivity, or the cast throws.
     */
    @Override
    public void updateSourceDisplay(ConversionUnit sourceUnit) {
        if (sourceText != null) {
            sourceText.setText(sourceUnit.getName(getContext()));
        }
        Context context = getContext();
        if (context != null) {
            setTextById(R.id._ahhbytcfowswgyjizuocstzuixt_q, sourceUnit.getSymbol(context));
        }

        boolean enabled = getTargetUnit() != null && getSourceUnit() != null &&
                FavoritesStore.create(getContext()).isFavorite(getCategoryCode(), getSourceUnit().getCode(), getTargetUnit().getCode());

        UnitConverterActivity activity = (UnitConverterActivity) getActivity();
        if (activity != null) {
            activity.getMenuHelper().setFavoriteMenuTitle(enabled);
        }
    }

    /**
     * Same steps as updateSourceDisplay, applied to the target label and symbol, ending with the
     * same favorite title update.
     */
    @Override
    public void updateTargetDisplay(ConversionUnit targetUnit) {
        if (targetText != null) {
            targetText.setText(targetUnit.getName(getContext()));
        }
        Context context = getContext();
        if (context != null) {
            setTextById(R.id.vuaks_mnjzrdavrlcorilbzfdkuxea, targetUnit.getSymbol(context));
        }

        boolean enabled = getTargetUnit() != null && getSourceUnit() != null &&
                FavoritesStore.create(getContext()).isFavorite(getCategoryCode(), getSourceUnit().getCode(), getTargetUnit().getCode());

        UnitConverterActivity activity = (UnitConverterActivity) getActivity();
        if (activity != null) {
            activity.getMenuHelper().setFavoriteMenuTitle(enabled);
        }
    }

    /**
     * Back goes to the converter keypad first (a keypad page other than the first returns to it).
     * True when the keypad consumed it.
     */
    public boolean handleBack() {
        return this.presenter != null && this.presenter.getInputController().handleBack();
    }

    /**
     * Key presses reach the presenter through dispatchKeyEvent on ACTION_DOWN and through
     * handleUnusedKey on ACTION_UP. Any other action, a missing presenter or a visible empty view
     * returns false, leaving the event unhandled.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (this.presenter == null) {
            return false;
        }
        View emptyView = this.emptyView;
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            return false;
        } else {
            int keyCode = event.getKeyCode();
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                return this.presenter.dispatchKeyEvent(keyCode, event);
            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                return this.presenter.handleUnusedKey(keyCode, event);
            } else {
                return false;
            }
        }
    }

    /**
     * Stores the current unit codes under the per-category preference keys before the base onStop
     * runs. restoreSourceUnit and restoreTargetUnit read them back on the next start when no
     * explicit code is set.
     */
    @Override
    public void onStop() {
        Context context = getContext();
        if (context != null) {
            if (sourceUnit != null) {
                String sourceUnitKey = PrefKeys.sourceUnitKey(category);
                String sourceUnitCode = sourceUnit.getCode();
                PreferenceHelper.persistString(context, sourceUnitKey, sourceUnitCode);
            }

            if (targetUnit != null) {
                String targetUnitKey = PrefKeys.targetUnitKey(category);
                String targetUnitCode = targetUnit.getCode();
                PreferenceHelper.persistString(context, targetUnitKey, targetUnitCode);
            }

        }


        super.onStop();
    }

    /**
     * Takes effect only if called before onViewCreated, because the codes are read once, during
     * initUnits.
     */
    public void setSourceUnitCode(String unitCode) {
        sourceUnitCode = unitCode;
    }

    public void setTargetUnitCode(String unitCode) {
        targetUnitCode = unitCode;
    }

    public void setInitialSourceValue(Cell initialSourceValue) {
        this.initialSourceValue = initialSourceValue;
    }

    /**
     * Any exception, such as a ClassCastException when the view is not a TextView, is swallowed,
     * so a failed label update does not propagate.
     */
    private void setTextById(int viewId, String text) {
        try {
            TextView textView = (TextView) findView(viewId);
            if (textView != null) {
                textView.setText(text);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Precedence is an explicit targetUnitCode, then the stored preference, then the unit named by
     * the category's alias. The fallback picks the second unit so that source and target differ by
     * default. With units [a, b, c], the source falls back to a and the target to b. A category
     * with one unit uses that unit for both.
     */
    private void restoreTargetUnit(Category category) {
        if (targetUnitCode != null) {
            targetUnit = category.findUnit(targetUnitCode);
        } else {
            Context context = getContext();
            String targetUnitCode = null;
            if (context != null) {
                String key = PrefKeys.targetUnitKey(category);
                targetUnitCode = PreferenceHelper.loadString(context, key);
            }
            if (targetUnitCode != null) {
                targetUnit = category.findUnit(targetUnitCode);
            } else if (category.getAlias() != null) {
                targetUnit = category.findUnit(category.getAlias());
            }
        }
        if (targetUnit == null) {
            if (category.getUnits().size() > 1) {
                targetUnit = category.getUnits().get(1);
            } else {
                targetUnit = category.getUnits().get(0);
            }
        }
    }

    /**
     * Saves both units as Serializable and the initial value through BundleSerializer, under the
     * same keys restoreState reads.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(SOURCE_UNIT_KEY, sourceUnit);
        outState.putSerializable(TARGET_UNIT_KEY, targetUnit);
        BundleSerializer serializer = new BundleSerializer(getContext());
        serializer.saveSerializable(outState, INITIAL_SOURCE_VALUE_KEY, initialSourceValue);
    }

    private void setUnitText(TextView textView, ConversionUnit unit) {
        if (textView != null && unit != null) {
            textView.setText(unit.getName(getContext()));
        }
    }

    /**
     * Sets the plain name first; updateSourceDisplay then rewrites it and also sets the symbol and
     * favorite title. A null unit leaves the views unchanged.
     */
    private void showSourceUnit() {
        ConversionUnit unit = sourceUnit;
        if (unit != null) {
            setUnitText(sourceText, unit);
            updateSourceDisplay(unit);
        }
    }

    private void showTargetUnit() {
        ConversionUnit unit = targetUnit;
        if (unit != null) {
            setUnitText(targetText, unit);
            updateTargetDisplay(unit);
        }
    }

    /**
     * A display fragment already found by its tag is reused, so recreating the view does not add a
     * second one. Both transactions commit immediately, so the fragments are attached before
     * ConverterView receives them, and keyboard mode changes call refreshPresenter. The swap
     * button must exist in the layout, or setting its listener throws.
     */
    private void setupViews(View view) {
        UnitConverterDisplayFragment displayFragment = (UnitConverterDisplayFragment)
                getChildFragmentManager().findFragmentByTag("UnitConverterDisplayFra");
        if (displayFragment == null) {
            displayFragment = UnitConverterDisplayFragment.newInstance(initialSourceValue);
        }

        getChildFragmentManager().beginTransaction().replace(R.id.gtuxaitdwlmxcklbypqflm_kuggaku, displayFragment, "UnitConverterDisplayFra").commitNowAllowingStateLoss();
        // The converter mode gives the keyboard its tag.
        Evaluation evaluation = EvaluationModes.CONVERTER;
        FullKeyboardFragment keyboardFragment = KeyboardFragment.newInstance4(true, evaluation.key());
        String keyboardTag = evaluation.key();
        getChildFragmentManager().beginTransaction().replace(R.id.maclmkszettqitorejymoutmldnmjo, keyboardFragment, keyboardTag).commitNowAllowingStateLoss();
        keyboardFragment.setModeListener(evaluation2 -> refreshPresenter(evaluation2));
        getChildFragmentManager().executePendingTransactions();
        presenter = new ConverterView((AppCompatActivity) getActivity(), displayFragment, keyboardFragment);

        sourceText = (TextView) view.findViewById(R.id.fz_dapezlraajadtkmc_bjejsyug_b);
        targetText = (TextView) view.findViewById(R.id.yyehwaw_drezjcgkewfefkoyqdowxb);

        View btnSwap = view.findViewById(R.id.kcaagnlgvesqcpd_vorxaadpyrelf_);
        btnSwap.setOnClickListener(v -> onSwapClicked(v));
    }

    /**
     * Swaps the two references and refreshes both labels. It then tells the presenter about the
     * swap before giving it the new unit order.
     */
    private void swapUnits() {
        ConversionUnit source = sourceUnit;
        sourceUnit = targetUnit;
        targetUnit = source;

        showSourceUnit();
        showTargetUnit();


        if (presenter != null) {
            presenter.onUnitsSwapped();
            presenter.setUnits(category, sourceUnit, targetUnit);
        }
    }
}
