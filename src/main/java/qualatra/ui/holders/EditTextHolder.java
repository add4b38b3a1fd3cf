/*
 * Extends the colour row holder with a text field that edits a Cartesian function's formula. Each
 * change of the text is pushed back into the function, and any failure is shown as an error on the
 * field.
 */
package qualatra.ui.holders;

import advanced.scientific.calculator.calc991.plus.R;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import qualatra.graph4.CartesianFunction;
import qualatra.holder3.SimpleTextWatcher;

import java.io.FileInputStream;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;

class EditTextHolder extends ColorItemHolder<CartesianFunction> {
    private static final String TAG = "CartesianViewHolder";
    private final EditText editText;
    private SimpleTextWatcher textWatcher;
    protected Long cachedLong;
    protected FileInputStream inputStream;
    public BufferOverflowException overflowError;
    protected ByteOrder byteOrder;
    private String encodedValueA = "X19fZHlvUGpGRm8=";
    public String encodedValueB = "X19fZnhQRVU=";
    protected String encodedValueC = "X19fUkhpZXFId2dzTFN0WQ==";

    public EditTextHolder(View view) {
        super(view);
        this.editText = (EditText) view.findViewById(R.id.vctq_vqjdmrcvcurmzoygqstdayvwd);
    }

    public static EditText editTextOf(EditTextHolder editTextHolder) {
        return editTextHolder.editText;
    }

    @Override
    public void bindItem(CartesianFunction plot) {
        super.bindItem(plot);
        // The old watcher must be removed before setText, which fires watchers; otherwise the
        // previously bound function would receive the new text.
        if (this.textWatcher != null) {
            this.editText.removeTextChangedListener(this.textWatcher);
        }
        this.editText.setText(plot.getFunctionString());
        this.textWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    plot.setFunction(editTextOf(EditTextHolder.this).getText().toString());
                } catch (Exception e) {
                    editTextOf(EditTextHolder.this).requestFocus();
                    editTextOf(EditTextHolder.this).setError(e.getMessage());
                }
            }
        };
        // Attached only after setText, so filling the field does not call setFunction with the
        // text it has just read from the function.
        this.editText.addTextChangedListener(this.textWatcher);
    }
}
