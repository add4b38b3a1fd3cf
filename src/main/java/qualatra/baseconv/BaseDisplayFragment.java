/*
 * Shows a single status line of text for the base-conversion display, on top of the editor and
 * settings that MathDisplayFragment supplies. The Fragment inflates its layout, and onViewCreated
 * then binds the TextView. That text comes back from the saved state when there is one, and
 * otherwise starts as a default line built from the bit width in settings. The text is saved under
 * the key "base_info", and showInfo replaces it later. updateTextSize passes the radix from
 * settings to the editor, and onStart gives the editor focus.
 */
package qualatra.baseconv;

import advanced.scientific.calculator.calc991.plus.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import qualatra.bitops.FixedPoint;
import qualatra.bitops.Radix;
import qualatra.display.MathDisplayFragment;

import java.nio.BufferOverflowException;

/**
 * Base-mode display Fragment.
 */
public class BaseDisplayFragment extends MathDisplayFragment {

    public static final String TAG9 = "BaseNDisplayFragment";
    private TextView displayView;

    /**
     * Attaches an empty argument Bundle, so the Fragment has arguments to read when the system
     * recreates it.
     */
    public static BaseDisplayFragment newInstance8() {
        Bundle args = new Bundle();
        BaseDisplayFragment fragment = new BaseDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }
    private BufferOverflowException unusedBufferError() { return null; }
    private BufferOverflowException unusedOverflowError() { return null; }
    @Override
    public void showInfo(String displayText) {
        if (displayView != null) {
            displayView.setText(displayText);
        }
    }

    public boolean isBaseMode() {
        return false;
    }

    @Override
    public String getExpressionKey() {
        return "base_display_expression.class";
    }

    @Override
    public String getResultKey() {
        return "base_display_result.class";
    }

    @Override
    public void updateTextSize() {
        super.updateTextSize();
        // The base is read from settings whenever the settings are applied. A null editor is skipped.
        if (editor != null) {
            editor.setBase(settings.getRadix());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fqiwdxrickoejzkhqsnpqeopjenpappmkbwvwe_kkhgzrfaqpljcl, container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The text is stored under the same "base_info" key that onViewCreated checks, so it
        // survives recreation. Nothing is saved if the view was never created.
        if (displayView != null) {
            outState.putString("base_info", displayView.getText().toString());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The editor is cast only when it really is a View, so a non-View editor skips the focus
        // request.
        if (editor instanceof View) {
            ((View) editor).requestFocus();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This lookup needs the view that onCreateView inflated, and it assumes that the id in
        // that layout is a TextView.
        displayView = (TextView) view.findViewById(R.id.cqoderlhxsutxkuxoeflnjxjjqqdae);

        // Restore Fragment's state as appropriate.
        if (savedInstanceState != null && savedInstanceState.containsKey("base_info")) {
            displayView.setText(savedInstanceState.getString("base_info"));
        } else {
            // On a first start the label is built from the bit width. For example, a width whose
            // getBits() returns 16 gives "DECIMAL - 16 bits".
            FixedPoint.BitWidth wordSize = settings.getBitWidth();
            displayView.setText(Radix.DECIMAL.name() + " - " + wordSize.getBits() + " bits");
        }
    }
}
