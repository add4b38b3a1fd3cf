/*
 * Shows a PolarPlot in four EditTexts and copies every edit straight back into the plot: the
 * expression as typed, and the start, end and step values parsed as doubles. The constructor looks
 * the fields up once. ItemAdapter calls bindItem each time the holder is reused; it detaches the
 * watchers left from the previous item, fills the fields from the new plot, then attaches fresh
 * watchers that capture that plot. Input that a setter or Double.parseDouble rejects never reaches
 * the plot and is reported on the field itself through focus and an error message.
 */
package qualatra.ui.holders;

import advanced.scientific.calculator.calc991.plus.R;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import qualatra.holder3.SimpleTextWatcher;
import qualatra.graph4.PolarPlot;

/**
 * Binds the four text fields of a {@link PolarPlot} and writes edits back to it.
 */
class ComplexViewHolder extends ColorItemHolder<PolarPlot> {
    private static final String TAG = "PolarViewHolder";
    /**
     * Looked up once in the constructor, in the order bindItem fills them: expression, start, end,
     * step.
     */
    private final EditText firstField;
    private final EditText secondField;
    private final EditText thirdField;
    private final EditText fourthField;
    /**
     * The watchers attached at the last bind, kept so that the next bind can detach them before
     * the holder shows another plot; until the first bind they are null.
     */
    private SimpleTextWatcher firstWatcher;
    private SimpleTextWatcher secondWatcher;
    private SimpleTextWatcher thirdWatcher;
    private SimpleTextWatcher fourthWatcher;

    protected java.nio.IntBuffer intBuffer;
    public java.lang.String lookupKeyS = "X19fY1BvdkpSbUJqQw==";
    private java.lang.ClassCastException castError;
    public StrictMath mathHelper;


    public ComplexViewHolder(View view) {
        super(view);
        firstField = view.findViewById(R.id.vctq_vqjdmrcvcurmzoygqstdayvwd);
        secondField = view.findViewById(R.id.nrsumbapl_mlkumrzdbqboknmgkpwe);
        thirdField = view.findViewById(R.id.uejkzswcbjmcmrcfxuehovgspazapd);
        fourthField = view.findViewById(R.id.wlouzfuglbzzauqconigtwnhmzwfmb);
    }

    /**
     * Static accessor that the anonymous watchers use, through ComplexViewHolder.this, to read the
     * field's current text; the next three accessors do the same for their fields.
     */
    public static EditText getFirstField(ComplexViewHolder holder) {
        return holder.firstField;
    }

    public static EditText getSecondField(ComplexViewHolder holder) {
        return holder.secondField;
    }

    public static EditText getThirdField(ComplexViewHolder holder) {
        return holder.thirdField;
    }

    public static EditText getFourthField(ComplexViewHolder holder) {
        return holder.fourthField;
    }

    public java.lang.Long createLongValue() {
        return null;
    }

    @Override
    public void bindItem(final PolarPlot plot) {
        super.bindItem(plot);
        // Every old watcher must come off before setText, because setText fires afterTextChanged:
        // a watcher still attached would write the new plot's values into the plot this holder
        // showed before. Without the removal, each rebind would also stack one more watcher per
        // field.
        firstField.removeTextChangedListener(firstWatcher);
        secondField.removeTextChangedListener(secondWatcher);
        thirdField.removeTextChangedListener(thirdWatcher);
        fourthField.removeTextChangedListener(fourthWatcher);
        firstField.setText(plot.getExpression());
        secondField.setText(String.valueOf(plot.getStartPolar()));
        thirdField.setText(String.valueOf(plot.getEndPolar()));
        fourthField.setText(String.valueOf(plot.getStepPolar()));

        // Attached only after all four setText calls, so filling the fields does not echo the
        // values straight back into the plot; the assignment inside the call stores the watcher
        // for removal on the next bind.
        firstField.addTextChangedListener(firstWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(final Editable originalText) {
                try {
                    // The expression is passed on as raw text; any exception setExpression throws
                    // is caught below and shown on the field instead of leaving the text-change
                    // callback.
                    plot.setExpression(getFirstField(ComplexViewHolder.this).getText().toString());
                } catch (final Exception exception) {
                    // Focus moves to the failing field first, so the popup from setError appears
                    // beside it.
                    getFirstField(ComplexViewHolder.this).requestFocus();
                    getFirstField(ComplexViewHolder.this).setError(exception.getMessage());
                }
            }
        });
        secondField.addTextChangedListener(secondWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(final Editable originalText) {
                try {
                    // Double.parseDouble ignores surrounding whitespace and throws
                    // NumberFormatException on an empty or partial entry such as "" or "-", so
                    // while the user is mid-edit the start value keeps its last parsed number;
                    // "1.5" becomes 1.5 and "2e3" becomes 2000.0.
                    plot.setStartPolar(Double.parseDouble(getSecondField(ComplexViewHolder.this).getText().toString()));
                } catch (final Exception exception) {
                    getSecondField(ComplexViewHolder.this).requestFocus();
                    getSecondField(ComplexViewHolder.this).setError(exception.getMessage());
                }
            }
        });
        thirdField.addTextChangedListener(thirdWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(final Editable originalText) {
                try {
                    plot.setEndPolar(Double.parseDouble(getThirdField(ComplexViewHolder.this).getText().toString()));
                } catch (final Exception exception) {
                    getThirdField(ComplexViewHolder.this).requestFocus();
                    getThirdField(ComplexViewHolder.this).setError(exception.getMessage());
                }
            }
        });
        fourthField.addTextChangedListener(fourthWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(final Editable originalText) {
                try {
                    // The step is written as parsed; nothing here checks it against zero, a
                    // negative value or the start and end.
                    plot.setStepPolar(Double.parseDouble(getFourthField(ComplexViewHolder.this).getText().toString()));
                } catch (final Exception exception) {
                    getFourthField(ComplexViewHolder.this).requestFocus();
                    getFourthField(ComplexViewHolder.this).setError(exception.getMessage());
                }
            }
        });
    }



}
