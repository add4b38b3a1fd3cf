/*
 * Shows a PlotPoint's x and y in two EditTexts and writes each edit back as a parsed double.
 * bindItem detaches the old watchers, fills the fields, then attaches new watchers bound to the
 * current point; an input that fails to parse is reported as an error on its field.
 */
package qualatra.ui.holders;

import advanced.scientific.calculator.calc991.plus.R;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import qualatra.holder3.SimpleTextWatcher;
import qualatra.plot2.PlotPoint;

/**
 * Binds the x and y fields of a {@link PlotPoint} and writes edits back to it.
 */
class PointViewHolder extends ColorItemHolder<PlotPoint> {
    private static final String TAG = "PointViewHolder";
    private final EditText xField;
    private final EditText yField;
    /**
     * Kept so that the next bindItem can detach them before the holder shows another point; null
     * until the first bind.
     */
    private SimpleTextWatcher xWatcher;
    private SimpleTextWatcher yWatcher;

    protected java.io.InvalidClassException classError;
    protected java.lang.ExceptionInInitializerError initError;
    public java.io.ByteArrayInputStream byteStream;




    public PointViewHolder(View view) {
        super(view);
        xField = view.findViewById(R.id.bfjewwhscrivcqniukgzckligggpbv);
        yField = view.findViewById(R.id.jhyuwxncxvqcxpjbwsqvnjtyyfbyd_);

    }

    private java.lang.RuntimeException createRuntimeError() {
        return null;
    }

    public static EditText getXField(PointViewHolder holder) {
        return holder.xField;
    }

    public static EditText getYField(PointViewHolder holder) {
        return holder.yField;
    }

    @Override
    public void bindItem(final PlotPoint plot) {
        super.bindItem(plot);
        xField.removeTextChangedListener(xWatcher);
        yField.removeTextChangedListener(yWatcher);
        // A null coordinate is shown as "0.0", otherwise its doubleValue, so 2 displays as "2.0".
        // Showing 0.0 writes nothing into the point, because no watcher is attached yet.
        xField.setText(String.valueOf(plot.getX() == null ? 0.0 : plot.getX().doubleValue()));
        yField.setText(String.valueOf(plot.getY() != null ? plot.getY().doubleValue() : 0.0));

        // Stored before being attached, so the field always holds the watcher that is actually
        // registered.
        xWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(final Editable originalText) {
                try {
                    // Empty or partial input such as "" or "." throws NumberFormatException and
                    // leaves x at its last good value; "-3" becomes -3.0.
                    plot.setX(Double.parseDouble(getXField(PointViewHolder.this).getText().toString()));
                } catch (final Exception exception) {
                    getXField(PointViewHolder.this).requestFocus();
                    getXField(PointViewHolder.this).setError(exception.getMessage());
                }
            }
        };
        xField.addTextChangedListener(xWatcher);
        yWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(final Editable originalText) {
                try {
                    plot.setY(Double.parseDouble(getYField(PointViewHolder.this).getText().toString()));
                } catch (final Exception exception) {
                    getYField(PointViewHolder.this).requestFocus();
                    getYField(PointViewHolder.this).setError(exception.getMessage());
                }
            }
        };
        yField.addTextChangedListener(yWatcher);

    }



}
