/*
 * Turns a seek bar with two end labels into a control for a double value in a given range. The
 * constructor fixes the bar at 200 steps. bind then installs a listener that maps each position
 * linearly onto [minValue, maxValue] and passes the value to a GraphListener, centres the bar, and
 * labels both ends. SeekListener is a do-nothing base that bind subclasses.
 */
package qualatra.graph;

import advanced.scientific.calculator.calc991.plus.R;

import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import qualatra.overlays.GraphListener;

import java.io.Writer;
import java.nio.BufferUnderflowException;
import java.text.DecimalFormat;

public class SliderHolder extends GraphPanelController {
    /**
     * Up to three decimals without trailing zeros; for example, 2.5 shows as 2.5 and 1/3 as 0.333.
     */
    private DecimalFormat format = new DecimalFormat("0.###");

    private TextView   minLabel, maxLabel;
    private SeekBar    slider;
    protected IllegalAccessError tracker;

    public String keyJ = "X19fYlRoUmtW";
    public String keyK = "X19fc0tYWHBxcGlnZ2VfaA==";

    private String keyL = "X19fcE5nQUhqdw==";


    public SliderHolder(ViewGroup container) {
        super(container);
        minLabel = (TextView) container.findViewById(R.id._ie_uzrkxeypyxfrjt_lpnqlfx_ivw);
        maxLabel = (TextView) container.findViewById(R.id.kkwsl_hfgtyygaavixodxlsjgzsldb);
        slider = (SeekBar) container.findViewById(R.id.pqshmexdgumlkozpjdzvswgdngb_yy);
        slider.setMax(200);
    }

    private String formatValue(double n){
        return format.format(n);
    }

    public void bind(final GraphListener listener, final double minValue, final double maxValue){
        slider.setOnSeekBarChangeListener(new SeekListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // map the slider position linearly onto [minValue, maxValue]
                float ratio = (float) progress / seekBar.getMax();
                double value = minValue + (maxValue - minValue) * ratio;
                listener.onValueChanged(value);
            }
        });
        // The listener is already installed, so if this changes the progress, the midpoint of the
        // range is reported right away, for example 0 for [-10, 10].
        slider.setProgress(slider.getMax() / 2);
        minLabel.setText(formatValue(minValue));
        maxLabel.setText(formatValue(maxValue));
    }

    /**
     * Its private constructor still lets SliderHolder create the anonymous subclass in bind,
     * because nested classes share private access with their outer class.
     */
    public static class SeekListener implements SeekBar.OnSeekBarChangeListener {
        private SeekListener() {}

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }

        protected StringBuffer buffer;

        protected BufferUnderflowException error;

        protected Writer writer;

        protected String keyD = "X19fZlhwbnRnSU1Q";
        private String keyE = "X19fcWtqa1JsSWhFdHNK";
        protected String keyF = "X19fY3J5WFFKb1Y=";
    }
}
