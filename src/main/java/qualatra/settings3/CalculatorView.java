/*
 * Merges the controller, graph session, expression, formatting, preference, typeface, mode and
 * matrix contracts into one interface, and adds setters for the graph and polar ranges. Several
 * inherited methods are declared again with @Override, which leaves their contract unchanged but
 * lists them in one place. Three default methods give fixed answers: not hidden, an auto-scale
 * setter that does nothing, and a BLOCK border style.
 */
package qualatra.settings3;

import android.graphics.Typeface;

import qualatra.calc.mode.ButtonType;
import qualatra.calc.mode.Comparison;
import qualatra.records2.Controller;
import qualatra.document.DocumentState;
import qualatra.format5.CompactFlag;
import qualatra.format5.FormatSettings;
import qualatra.graph4.Bounds;
import qualatra.mode.ValueMode;
import qualatra.session.GraphSession;
import qualatra.view3.InputMode;

public interface CalculatorView extends Controller, GraphSession, ExpressionHost, CompactFlag, PreferenceStore, CalcState, TypefaceProvider,
        ModeFlags, MatrixController, FormatSettings {

    @Override
    boolean isAnimating();

    @Override
    boolean isCartesian();


    default boolean isHidden() {
        return false;
    }




    /**
     * The range setters take a boxed Double, while the matching getters such as getGraphStartParam
     * return a primitive double; only getGraphEndParam returns a Double.
     */
    void setGraphStartParam(Double c);


    void setGraphEndParam(Double scale);

    void setGraphParamStep(Double h);

    @Override
    boolean isGridShown();

    @Override
    int getDisplayFontSize();

    @Override
    boolean isGraphAxesShown();


    @Override
    void setDisplayFontSize(int i);

    @Override
    boolean isGraphIndependentZoom();


    int getTableMaxEntries();

    @Override
    DocumentState getDocumentState();

    void setPolarStart(Double ml);

    /**
     * Takes the bounds as four separate doubles, while getBounds returns them as one Bounds
     * object.
     */
    @Override
    void setBounds(double w, double xx, double x2, double y);

    void setPolarEnd(Double dd);

    void setPolarStep(Double d);

    /**
     * Implementers that do not override this ignore the flag entirely.
     */
    default void setAutoScale(boolean b) {}

    @Override
    double getPolarStart();

    @Override
    double getPolarEnd();

    @Override
    double getParamStep();

    @Override
    double getGraphStartParam();

    @Override
    double getPolarStep();

    @Override
    Bounds getBounds();

    default ValueMode getBorderStyle() {
        return ValueMode.BLOCK;
    }

    @Override
    Double getGraphEndParam();

    @Override
    String getMultiplicationSymbol();

    @Override
    String getDivisionSign();

    @Override
    Typeface getTypeface();

    @Override
    boolean isSlotVisible(ButtonType bt, int slot);

    @Override
    int getSlotColor(ButtonType bt, int slot);

    @Override
    InputMode getTableConfigMode();

    @Override
    Comparison getOperator(int type);

    @Override
    ButtonType getGraphMode();

    @Override
    boolean isStatFrequency();

    boolean isBlinkCursor();
}
