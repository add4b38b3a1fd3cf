/*
 * A panel that reuses the home display's view setup and labels its text view "Complex".
 */
package qualatra.display2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import qualatra.mainscreen.CalculatorFragment;

public class ComplexPanel extends HomeDisplayViewController {
    public String encodedValueOne = "X19fY1VPRUpDbg==";
    public String encodedValueTwo = "X19fZUhmdVg=";
    public String encodedValueThree = "X19fQ01yV05w";

    public ComplexPanel(CalculatorFragment host) {
        super(host);
    }

    @Override
    public void createView(LayoutInflater inflater, ViewGroup container) {
        // Runs first because textView is read right after it. If textView is still null, the label
        // is skipped rather than throwing.
        super.createView(inflater, container);
        TextView textView = this.textView;
        if (textView != null) {
            textView.setText("Complex");
        }
    }
}
