/*
 * Holds a key's three labels: onFinishInflate finds the shift, alpha and main TextViews among its
 * descendants and stores them for the getters.
 */
package advanced.scientific.calculator.calc991.plus.view.calcbutton;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CalcKeyLabels extends LinearLayout {

    public TextView shiftText;
    public TextView alphaText;
    public TextView mainText;
    public String shiftTag = "X19fd2VLaG9ZQUJEdUNoRQ==";
    public String alphaTag = "X19feVVQUnBfUUc=";
    public String mainTag = "X19fZU9ZcW9TU2Z2";

    public CalcKeyLabels(Context context) {
        super(context);
    }

    public CalcKeyLabels(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalcKeyLabels(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TextView getTxtAlpha() {
        return alphaText;
    }

    public TextView getTxtMain() {
        return mainText;
    }

    public TextView getTxtShift() {
        return shiftText;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // Until inflation finishes, these fields and their getters return null; an id absent from
        // the inflated layout also leaves its field null.
        shiftText = findViewById(R.id.npwvxljheapyihb_yxcxjkdofqvlfy);
        alphaText = findViewById(R.id.cgxauzdjhsbmmgsuuqoheelgupbe_n);
        mainText = findViewById(R.id.refrrbuwioobss_tk_h_qehbnpboeu);
    }
}
