package qualatra.keypad7;

import advanced.scientific.calculator.calc991.plus.R;

import qualatra.keyboard.CalcHost;
import qualatra.keyboard4.KeyboardLabelProvider;
import qualatra.keypad.KeyProvider;
import qualatra.label.ButtonLabel;

/**
 * Labels of the fx-880 keypad (KeypadController). A key it shares with the fx-570 keypad has the same
 * view id and the same NORMAL and SHIFT labels, so those come from KeyboardLabelProvider; this keypad
 * binds no ALPHA commands, so the ALPHA label is left off. The keys only this keypad has, and the
 * shared keys whose SHIFT command differs here, are labelled below.
 */
public class KeypadLabels implements KeyProvider {
    private final KeyboardLabelProvider shared;

    public KeypadLabels(CalcHost host) {
        this.shared = new KeyboardLabelProvider(host);
    }

    @Override
    public ButtonLabel getLabel(int id) {
        switch (id) {
            case R.id.ua_lbpdnlcrjvxaalmpegkjytvxyvd:
                return new ButtonLabel(R.string.keyboard_action_history);
            case R.id.ujfyozvpazyekswqbnlnpl_wfsvzsd:
                // ln, SHIFT e^x: the fx-570's ln key.
                return withoutAlpha(shared.getLabel(R.id.qcwbxvljinfbqrmqorezmwizsdcpjn));
            case R.id.njykybclejl_hsyfbbg_dvnbygeel_:
                // ×10^x, SHIFT π: the fx-570's ×10^x key.
                return withoutAlpha(shared.getLabel(R.id.ibipysepucqxoexqvgptgrppfxyykl));
            case R.id.kdverogcbvmtyuhglfgftwvirxrpri:
                return new ButtonLabel(R.string.keyboard_variable_x);
            case R.id.zhjpvgx_rxqcrgg_bbwhssjpheudam:
                return new ButtonLabel("SETUP");
            case R.id.soqggpfaefgbccttucovvfednvyhgl:
                return new ButtonLabel("SETTINGS");
            case R.id.wrehfnqgoddaqemfgsbovcvgonuakl:
                return new ButtonLabel("HOME");
            case R.id.nzcxo_arlvposkbjwlmzbbukilsyan:
                return new ButtonLabel("CATALOG");
            case R.id.bhwekgcwvwbnltvngwqzakrtjgsdwr:
                return new ButtonLabel("ON");
            case R.id.esassiuabiluwuubbbrmoqfhety_gh:
                return new ButtonLabel("TOOLS");
            case R.id.irhsnnreanvoaiemvwphwhnodjayvu:
                return new ButtonLabel("BACK");
            case R.id.lgxkzxzn_ylclinppciasrhgyqfxgg:
                return new ButtonLabel("MORE");
            case R.id.dgwx__iojj_vmnjcwnxoivwanbtrpc:
                return new ButtonLabel("OK");
            case R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd:
                return new ButtonLabel(R.string.keyboard_operator_plus, "REPLAY");
            case R.id.ixjhzsdyrceqhplenarsqtrcayiuih:
                return new ButtonLabel(R.string.keyboard_operator_minus, R.string.keyboard_operator_negative);
            case R.id.ufhzruprjixtyovmyxfpjqdjyovoth:
                return new ButtonLabel(R.string.keyboard_operator_equals, R.string.keyboard_convert_decimal_fraction);
            case R.id.dehcwrtnoaqa_jhsbmnctxptamcpyt:
                return new ButtonLabel(R.string.keyboard_var_ans, R.string.keyboard_variable_pre_ans);
            case R.id.wzjjyhcpjqxgxhmpkgzipygueymsaw:
            case R.id.lcjphehsipoeikcxcyhliualuaolsn:
                // ÷ and × have no SHIFT command on this keypad.
                return valueOnly(shared.getLabel(id));
            default:
                return withoutAlpha(shared.getLabel(id));
        }
    }

    private static ButtonLabel withoutAlpha(ButtonLabel label) {
        if (label == null) {
            return null;
        }
        return new ButtonLabel(label.getValue(), label.getPrimaryValue()).withScale(label.getSizeRatio()).withFlag(label.isHidden());
    }

    private static ButtonLabel valueOnly(ButtonLabel label) {
        if (label == null) {
            return null;
        }
        return new ButtonLabel(label.getValue()).withScale(label.getSizeRatio()).withFlag(label.isHidden());
    }
}
