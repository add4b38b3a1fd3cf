/*
 * Same pattern as EditTextHolder, but for an implicit plot: the field shows the plot's expression,
 * and each edit is passed to setExpression, with any exception shown as an error on the field. It
 * looks up the same field id as EditTextHolder.
 */
package qualatra.ui.holders;

import advanced.scientific.calculator.calc991.plus.R;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import qualatra.graph4.ImplicitPlot;
import qualatra.holder3.SimpleTextWatcher;

import java.io.File;
import java.io.FileReader;
import java.io.FilterOutputStream;
import java.io.InputStreamReader;

class SecondaryEditHolder extends ColorItemHolder<ImplicitPlot> {
    private static final String TAG = "CartesianViewHolder";
    public File cacheFile;
    private FilterOutputStream outputStream;
    private final EditText editText;
    private TextWatcher expressionWatcher;
    public InputStreamReader reader;
    protected String encodedValue = "X19fUmVRaENwV29t";

    public SecondaryEditHolder(View view) {
        super(view);
        this.editText = (EditText) view.findViewById(R.id.vctq_vqjdmrcvcurmzoygqstdayvwd);
    }

    private FileReader openFileReader() {
        return null;
    }

    public static EditText editTextOf(SecondaryEditHolder secondaryEditHolder) {
        return secondaryEditHolder.editText;
    }

    public StringBuffer createBuffer() {
        return null;
    }

    @Override
    public void bindItem(ImplicitPlot implicitPlot) {
        super.bindItem(implicitPlot);
        // Removed before setText so the new text is not sent to the previously bound plot through
        // the old watcher.
        if (this.expressionWatcher != null) {
            this.editText.removeTextChangedListener(this.expressionWatcher);
        }
        this.editText.setText(implicitPlot.getExpression());
        this.expressionWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    implicitPlot.setExpression(editTextOf(SecondaryEditHolder.this).getText().toString());
                } catch (Exception e) {
                    editTextOf(SecondaryEditHolder.this).requestFocus();
                    editTextOf(SecondaryEditHolder.this).setError(e.getMessage());
                }
            }
        };
        // Attached only after the text is loaded, so binding does not call setExpression.
        this.editText.addTextChangedListener(this.expressionWatcher);
    }
}
