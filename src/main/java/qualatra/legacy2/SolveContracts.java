/*
 * Groups the two interfaces that join the solve screen. SolveViewContract is what the presenter
 * asks of the view, chiefly the input coefficient matrix. SolvePresenterContract is what the view
 * asks of the presenter; each of its methods starts a solve whose result arrives through a
 * callback or handler.
 */
package qualatra.legacy2;

import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.calc.keymap.SolverEquation;
import qualatra.launcher.BaseView;
import qualatra.matrix.ActionListener;
import qualatra.result3.ExpressionResult;
import qualatra.root.FourVariableRoot;
import qualatra.root.PolynomialRootsResult;
import qualatra.root.QuadraticResult;
import qualatra.root.ThreeVariableRoot;
import qualatra.root.TwoVariableRoot;
import qualatra.calc4.CalcCommand;

import java.io.DataInputStream;
import java.io.FileWriter;
import java.io.InvalidObjectException;
import java.io.Writer;

public class SolveContracts {
    private FileWriter fileWriter;
    public interface SolveViewContract extends BaseView.InputCallbacks, ActionListener {
        Matrix getInputMatrix();

        void resetMatrices();

        void onValueEntered(Cell cell, ExpressionResult result);


        boolean isMatrixVisible();

        void setInputVisible(boolean visible);

        /**
         * In SolveDisplayFragment this is true only when the selected cell is the bottom-right
         * one, in the last row and last column.
         */
        boolean hasSelectedLastCell();
    }

    public ClassCircularityError circularityError;
    public Writer writer;
    /**
     * Returns null on every call.
     */
    public DataInputStream createInputStream() {
        return null;
    }

    private UnsatisfiedLinkError createLinkError() {
        return null;
    }

    public InvalidObjectException createInvalidObjectError() {
        return null;
    }

    public ClassCastException createCastError() {
        return null;
    }

    public interface SolvePresenterContract extends BaseView.CalcViewCallbacks {
        void computeEquations(CalcCommand.ResultCallback<FourVariableRoot> callback);
        void computeDeterminants(CalcCommand.ResultCallback<PolynomialRootsResult> callback);
        void computeInverse(CalcCommand.ResultCallback<QuadraticResult> callback);
        /**
         * Unlike the other methods, this takes the equation, whose relation decides the
         * inequality, and a plain ResultHandler instead of a typed callback.
         */
        void solveInequality(SolverEquation equation, CalcCommand.ResultHandler handler);
        void loadSolutions(CalcCommand.ResultCallback<TwoVariableRoot> callback);
        void computeInequalities(CalcCommand.ResultCallback<ThreeVariableRoot> callback);
    }
}
