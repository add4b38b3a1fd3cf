/*
 * Shows a ParametricSeries in five EditTexts: the x and y expressions as text, and the start, end
 * and step of t as numbers. The constructor finds the fields once. ItemAdapter calls bindItem on
 * every reuse of the holder; it detaches the previous watchers, fills the fields from the new
 * series, then attaches new watchers that capture that series and write each edit into it. A
 * rejected edit never reaches the series, and the exception message is shown on the field that
 * caused it.
 */
package qualatra.ui.holders;

import advanced.scientific.calculator.calc991.plus.R;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import qualatra.graph4.ParametricSeries;
import qualatra.holder3.SimpleTextWatcher;

/**
 * Binds the five text fields of a {@link ParametricSeries} and writes edits back to it.
 */
class PolarViewHolder extends ColorItemHolder<ParametricSeries> {
    private static final String TAG = "PolarViewHolder";
    /**
     * Found once in the constructor, in the order bindItem uses: x expression, y expression,
     * start, end, step.
     */
    private final EditText firstField;
    private final EditText secondField;
    private final EditText thirdField;
    private final EditText fourthField;
    private final EditText fifthField;
    /**
     * Watchers attached at the last bind, kept so that the next bind can detach them; null until
     * the first bind.
     */
    private SimpleTextWatcher firstWatcher;
    private SimpleTextWatcher secondWatcher;
    private SimpleTextWatcher thirdWatcher;
    private SimpleTextWatcher fourthWatcher;
    private SimpleTextWatcher fifthWatcher;

    protected Long longValue;
    protected java.io.FileReader reader;
    public java.lang.ClassCastException castError;
    private java.lang.String lookupKeyT = "X19fZHNudGhh";


    public PolarViewHolder(View view) {
        super(view);
        firstField = view.findViewById(R.id.xogmkvop_wwvkvd_pnptbldezxsltc);
        secondField = view.findViewById(R.id.cvcx_hgncoydgbncjlwmdudgjldpkx);
        thirdField = view.findViewById(R.id.tllxgeldgpeawpf_ewmtnoitiyduhs);
        fourthField = view.findViewById(R.id.botnddt_gfjpzmljas_gkrxnznmlqm);
        fifthField = view.findViewById(R.id.emv_jnyicfzv_opvkrhoymyifanrdz);
    }

    /**
     * Static accessor through which the anonymous watchers, via PolarViewHolder.this, read the
     * field's current text; the other four accessors do the same for their fields.
     */
    public static EditText getFirstField(PolarViewHolder holder) {
        return holder.firstField;
    }

    public static EditText getSecondField(PolarViewHolder holder) {
        return holder.secondField;
    }

    public static EditText getThirdField(PolarViewHolder holder) {
        return holder.thirdField;
    }

    public static EditText getFourthField(PolarViewHolder holder) {
        return holder.fourthField;
    }

    public static EditText getFifthField(PolarViewHolder holder) {
        return holder.fifthField;
    }

    public java.lang.ExceptionInInitializerError createInitError() {
        return null;
    }

    public java.io.FileReader openReader() {
        return null;
    }

    public java.io.File getFile() {
        return null;
    }

    public java.io.RandomAccessFile getAccessFile() {
        return null;
    }

    @Override
    public void bindItem(final ParametricSeries plot) {
        super.bindItem(plot);
        // All five watchers must come off before any setText, since setText triggers
        // afterTextChanged and a leftover watcher would copy the new series' values into the
        // series this holder showed last.
        firstField.removeTextChangedListener(firstWatcher);
        secondField.removeTextChangedListener(secondWatcher);
        thirdField.removeTextChangedListener(thirdWatcher);
        fourthField.removeTextChangedListener(fourthWatcher);
        fifthField.removeTextChangedListener(fifthWatcher);
        firstField.setText(plot.getXExpression());
        secondField.setText(plot.getYExpression());
        thirdField.setText(String.valueOf(plot.getStartT()));
        fourthField.setText(String.valueOf(plot.getEndT()));
        fifthField.setText(String.valueOf(plot.getStepT()));

        // Attached only after every field is filled, so loading the values does not write them
        // straight back into the series.
        firstField.addTextChangedListener(firstWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(final Editable originalText) {
                try {
                    // Both expressions are stored as raw text with no parsing here; an exception
                    // from either setter is caught and shown on its field.
                    plot.setXExpression(getFirstField(PolarViewHolder.this).getText().toString());
                } catch (final Exception exception) {
                    // Focus goes to the field first so that the popup from setError appears beside
                    // it.
                    getFirstField(PolarViewHolder.this).requestFocus();
                    getFirstField(PolarViewHolder.this).setError(exception.getMessage());
                }
            }
        });

        secondField.addTextChangedListener(secondWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(final Editable originalText) {
                try {
                    plot.setYExpression(getSecondField(PolarViewHolder.this).getText().toString());
                } catch (final Exception exception) {
                    getSecondField(PolarViewHolder.this).requestFocus();
                    getSecondField(PolarViewHolder.this).setError(exception.getMessage());
                }
            }
        });
        thirdField.addTextChangedListener(thirdWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(final Editable originalText) {
                try {
                    // Double.parseDouble accepts forms like "0", "-3.14" or "6.28e0" and throws
                    // NumberFormatException on "" or "-", so the start of t keeps its last parsed
                    // value until the text is a complete number.
                    plot.setStartT(Double.parseDouble(getThirdField(PolarViewHolder.this).getText().toString()));
                } catch (final Exception exception) {
                    getThirdField(PolarViewHolder.this).requestFocus();
                    getThirdField(PolarViewHolder.this).setError(exception.getMessage());
                }
            }
        });
        fourthField.addTextChangedListener(fourthWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(final Editable originalText) {
                try {
                    plot.setEndT(Double.parseDouble(getFourthField(PolarViewHolder.this).getText().toString()));
                } catch (final Exception exception) {
                    getFourthField(PolarViewHolder.this).requestFocus();
                    getFourthField(PolarViewHolder.this).setError(exception.getMessage());
                }
            }
        });
        fifthField.addTextChangedListener(fifthWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(final Editable originalText) {
                try {
                    // The step is written as parsed; nothing here checks it against zero, a
                    // negative value or the start and end of t.
                    plot.setStepT(Double.parseDouble(getFifthField(PolarViewHolder.this).getText().toString()));
                } catch (final Exception exception) {
                    getFifthField(PolarViewHolder.this).requestFocus();
                    getFifthField(PolarViewHolder.this).setError(exception.getMessage());
                }
            }
        });
    }



}
