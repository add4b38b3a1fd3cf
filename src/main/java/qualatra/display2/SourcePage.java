/*
 * A matrix editor for a SolverSystem. It shows the system's title on refresh and sends the edited
 * matrix together with the system to the presenter for solving. The solve runs from the relabelled
 * back button or from confirming on the last cell. setSource must be called before either.
 */
package qualatra.display2;

import advanced.scientific.calculator.calc991.plus.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import qualatra.calc.keymap.SolverSystem;
import qualatra.mainscreen.CalculatorFragment;
import qualatra.calc.settings.Matrix;

public final class SourcePage extends MatrixEditorFragment {

    /**
     * The system whose title is shown and which is passed to solveEquations together with the
     * matrix.
     */
    public SolverSystem source;
    public String key = "X19fcWVPUVV1X0xuUFBmUXU=";

    public SourcePage(CalculatorFragment host) {
        super(host);
    }

    @Override
    public void refresh() {
        super.refresh();

        // Update the text view to display the label for this section.
        if (titleView != null && source != null && host.getContext() != null) {
            titleView.setText(source.title(host.getContext()));
        }
    }

    public void setSource(SolverSystem source) {
        this.source = source;
    }

    public final void confirmValue() {
        // Nothing is sent when there is no matrix view. Otherwise the matrix's current value is
        // solved with source.
        if (matrix != null) {
            Matrix matrix = this.matrix.getValue();
            host.getPresenter().solveEquations(source, matrix);
        }
    }

    @Override
    public void createView(LayoutInflater inflater, ViewGroup container) {
        super.createView(inflater, container);
        if (backButton != null) {
            backButton.setText(R.string.cw880_display_button_done);
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmValue();
                }
            });
        }
    }

    @Override
    public void onConfirm() {
        // Confirming on the last cell solves, while any other cell is handled by the base editor.
        if (isAtLastCell()) {
            confirmValue();
        } else {
            super.onConfirm();
        }
    }
}
