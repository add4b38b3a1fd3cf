/*
 * Builds the SETTINGS menu from the provider's document settings, with one group per setting. Each
 * entry writes its value into the settings and returns the result of callbacks.onRefresh(). The
 * screen passed in decides whether the complex result group appears, and the evaluation supplies
 * the title of the entry that opens the full settings screen.
 */
package qualatra.functionmenus;

import qualatra.calc.keymap.Evaluation;
import qualatra.config2.AngleUnit;
import qualatra.config2.ComplexMode;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;
import qualatra.menuitems.MenuItem2;
import qualatra.navigation.MenuActionHandler;
import qualatra.numformat.FormatMode;
import qualatra.presenter.CalcState;
import qualatra.settings3.CalculatorSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * The fx-880 SETTINGS menu: angle unit, number format and complex result form of the current
 * application, and the full settings screen. The chosen value is marked.
 */
public class SettingsMenu extends MenuBuilder {
    /**
     * Supplies the title of the last entry, read with the provider's activity each time the items
     * are built.
     */
    private final Evaluation evaluation;
    private final CalcState screen;

    public SettingsMenu(BaseView.CalcViewCallbacks presenter, Evaluation evaluation, CalcState screen) {
        super(presenter);
        this.evaluation = evaluation;
        this.screen = screen;
    }

    @Override
    public List<MenuItem2> getItems() {
        // Settings are read once here, so the checked marks reflect the values at the moment the
        // list is built.
        CalculatorSettings settings = getProvider().getDocumentHolder();
        List<MenuItem2> items = new ArrayList<>();
        MenuItem2 angle = new MenuItem2("Angle unit");
        items.add(angle);
        // The loop variable is a fresh effectively final value on each pass, so each entry's
        // action sets its own unit. An entry is checked when its unit equals the current one.
        for (AngleUnit unit : new AngleUnit[]{AngleUnit.DEGREE, AngleUnit.RADIAN, AngleUnit.GRADIAN}) {
            newItemWithAction(angle, unit.name(), (callbacks, view) -> {
                settings.setAngleUnit(unit);
                return callbacks.onRefresh();
            }).setChecked(settings.getAngleUnit() == unit);
        }
        MenuItem2 format = new MenuItem2("Number format");
        items.add(format);
        for (FormatMode mode : new FormatMode[]{FormatMode.NORMAL, FormatMode.FIXED, FormatMode.SCI, FormatMode.ENG}) {
            newItemWithAction(format, mode.name(), (callbacks, view) -> {
                settings.setFormatMode(mode);
                return callbacks.onRefresh();
            }).setChecked(settings.getFormatMode() == mode);
        }
        // The complex result group appears only on the COMPLEX and HOME screens. On any other
        // screen the list has three groups instead of four.
        if (screen == CalcState.COMPLEX || screen == CalcState.HOME) {
            MenuItem2 complex = new MenuItem2("Complex result");
            items.add(complex);
            for (ComplexMode mode : new ComplexMode[]{ComplexMode.COMPLEX, ComplexMode.POLAR_COORDINATES}) {
                newItemWithAction(complex, mode == ComplexMode.COMPLEX ? "a+bi" : "r\u2220\u03b8", (callbacks, view) -> {
                    settings.setComplexMode(mode);
                    return callbacks.onRefresh();
                }).setChecked(settings.getComplexMode() == mode);
            }
        }
        MenuItem2 more = new MenuItem2("Settings");
        items.add(more);
        newItemWithAction(more, evaluation.title(getProvider().getActivity()) + " settings\u2026", (callbacks, view) -> {
            MenuActionHandler.openSettings(getProvider().getActivity());
            return false;
        });
        return items;
    }
}
