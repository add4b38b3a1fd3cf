/*
 * Display fragment for the unit converter's input. newInstance serializes an optional expression
 * to JSON and stores it in the arguments under a type key and a string key. getExpressionKey and
 * getResultKey give fixed names for the input and the result. onViewCreated reads the source and
 * target units from the presenter when it is a ConverterView and shows their symbols in two
 * labels.
 */
package qualatra.converter2;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import qualatra.display.MathDisplayFragment;
import qualatra.calc.settings.Cell;
import qualatra.conversion.ConversionUnit;
import qualatra.launcher.BaseView;
import qualatra.codec2.DisplayState;
import qualatra.json.Element2;
import qualatra.json.JsonObject;
import qualatra.json2.JsonSerializer;

import java.io.FileOutputStream;
import java.nio.InvalidMarkException;

/**
 * Fragment to display the Math Expression.
 */
public class UnitConverterDisplayFragment extends MathDisplayFragment {

    /**
     * Fixed fragment name; its text is shorter than the class name.
     */
    public static final String FRAGMENT_NAME = "UnitConverterDisplayFra";
    private String keyName =  "X19fQnV2Y2hkZHE=";
    private ThreadLocal threadLocal;
    protected FileOutputStream outputStream;

    private InvalidMarkException createMarkError() {
        return null;
    }

    @Override
    public String getExpressionKey() {
        // A fixed string that differs from getResultKey's, so input and result are kept under
        // separate names.
        return "UnitConverterDisplayFragmentInput.class";
    }
    @Override
    public String getResultKey() {
        return "UnitConverterDisplayFragmentResult.class";
    }


    /**
     * @param expression expression if any
     * @return New instance for the class
     */
    public static UnitConverterDisplayFragment newInstance(Cell expression) {
        UnitConverterDisplayFragment mathDisplayFragment = new UnitConverterDisplayFragment();

        final Bundle bundle = new Bundle();
        try {
            // With a null expression the bundle stays empty and no expression keys are set.
            if (expression != null) {
                final Element2 jsonElement = new Element2();
                // Both keys are put only after serialization succeeds, so a failure leaves the
                // bundle without either key instead of a half-filled pair.
                JsonSerializer.writeTokens(expression, jsonElement);
                String jsonStr = new JsonObject(jsonElement).toString();
                bundle.putString("EXTRA_EXPRESSION_TYPE", "JSON");
                bundle.putString("EXTRA_EXPRESSION_STRING", jsonStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Arguments are set even when serialization failed, so the fragment is always created.
        mathDisplayFragment.setArguments(bundle);

        return mathDisplayFragment;

    }

    @Override
    public void updateState(DisplayState displayState) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ov_qfpxjdsxjrc_fpuckjxp_vshkosfbzjy_iyjfwvmes_ju_wchc,
                container, false);
    }

    public AssertionError getAssertionError() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireContext throws if the fragment is not attached, which cannot happen between view
        // creation and this call.
        final Context context = requireContext();
        {
            BaseView.CalcViewCallbacks mCalcViewCallbacks = presenter;
            // Only a ConverterView presenter supplies units; with any other presenter both labels
            // keep their layout defaults.
            if (mCalcViewCallbacks instanceof ConverterView) {
                ConverterView converterView = (ConverterView) mCalcViewCallbacks;
                ConversionUnit from = converterView.getSourceUnitValue();
                // Each label is set on its own, so a missing source unit does not stop the target
                // symbol from showing.
                if(from!= null) {
                    TextView fromCode =
                            view.findViewById(R.id._ahhbytcfowswgyjizuocstzuixt_q);
                    fromCode.setText(from.getSymbol(context));
                }

                ConversionUnit to = converterView.getTargetUnitValue();
                if(to != null) {
                    TextView toCode =
                            view.findViewById(R.id.vuaks_mnjzrdavrlcorilbzfdkuxea);
                    toCode.setText(to.getSymbol(context));
                }
            }

        }
    }
}
