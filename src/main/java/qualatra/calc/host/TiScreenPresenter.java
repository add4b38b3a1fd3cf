/*
 * Specialises the TI-84 presenter for the TI-36 layout: its dialogs load conversion and constant
 * data from named TI-36 JSON assets, and its table data comes from TI-36 factory variables.
 * refreshTable and setTableData return to HOME and call resize(1, 0) on list variables, while
 * populateList loads L1 to L3 into the list editor and switches to it. The table getters build
 * fresh objects from TiVariableFactory and Symbols on each call, and TableController reads them
 * when it computes a table.
 */
package qualatra.calc.host;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import qualatra.calc4.CalcCommand;
import qualatra.util6.ConstantsDialog;
import qualatra.util6.UnitConverterDialog;
import qualatra.editor3.ListEditorControl;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;
import qualatra.calc.render.VectorToken;
import qualatra.calc.settings.Cell;
import qualatra.ti.TiVariableFactory;
import qualatra.calc.value.Expression;
import qualatra.calc.value.Symbols;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.BufferedOutputStream;
import java.io.StreamTokenizer;
import java.util.ArrayList;
import java.util.List;

/**
 * Controller especially for Ti
 */
public class TiScreenPresenter extends Ti84CalculatorPresenter implements TableView {
    public BufferedOutputStream outputStream;
    private StreamTokenizer tokenizer;
    protected String altTag;
    protected IndexOutOfBoundsException boundsError;
    private String tag;

    public TiScreenPresenter(AppCompatActivity activity, CalculatorView controller, BaseView.PanelCallbacks callbacks) {
        super(activity, controller, callbacks);
        // Both tags are fixed strings set once here; no method in this class reads them.
        this.tag = "X19fVFZ5cFRG";
        this.altTag = "X19fR2drZkJp";
    }

    public Iterable getItems() {
        return null;
    }

    @Override
    public void openFormulaDialog(CalcCommand.ResultHandler handler, String function) {
        ActivityCallbacks callbacks = getInputController().getPresenter();
        Cell cell = null;
        // The current expression is passed to the converter only when an input presenter exists
        // and its expression is non-empty; otherwise the dialog gets null.
        if (callbacks != null) {
            Cell currentCells = callbacks.getExpression();
            if (!currentCells.isEmpty()) {
                cell = currentCells;
            }
        }
        showFragment(UnitConverterDialog.newInstance(handler, cell, "ti36_metric_conversion.json"));
    }

    @Override
    public void refreshTable() {
        // Switches to HOME first, then applies resize(1, 0) to each of L1, L2 and L3 in turn.
        getController().showScreen(Screen.HOME);

        MatrixTokenBase lv1 = TiVariableFactory.createL1();
        lv1.getValue().resize(1, 0);

        MatrixTokenBase lv2 = TiVariableFactory.createL2();
        lv2.getValue().resize(1, 0);

        MatrixTokenBase lv3 = TiVariableFactory.createL3();
        lv3.getValue().resize(1, 0);
    }

    @Override
    public void openConstantDialog(CalcCommand.ResultHandler handler, String function) {
        ConstantsDialog listDialog = ConstantsDialog.newInstance(
                handler, "ti36_scientific_constants.json");
        // Logs an open_constant analytics event with an empty bundle before the dialog is shown.
        FirebaseAnalytics.getInstance(activity).logEvent("open_constant", new Bundle());
        showFragment(listDialog);
    }

    @Override
    public void populateList() {
        CalculatorView controller = this.getController();
        ListEditorControl listEditorCtrl = (ListEditorControl) controller.getEditor(Screen.LIST_EDITOR);
        // If no editor is registered for LIST_EDITOR, the method does nothing and does not switch
        // screens.
        if (listEditorCtrl != null) {
            ArrayList<MatrixTokenBase> variables = new ArrayList<MatrixTokenBase>();
            variables.add(TiVariableFactory.createL1());
            variables.add(TiVariableFactory.createL2());
            variables.add(TiVariableFactory.createL3());
            listEditorCtrl.updateList(variables);
            getController().showScreen(Screen.LIST_EDITOR);
        }
    }

    @Override
    public void setTableData(MatrixTokenBase s) {
        getController().showScreen(Screen.HOME);
        s.getValue().resize(1, 0);
    }

    @Override
    public VectorToken getTableSettings() {
        return TiVariableFactory.createVectorVariable("varManualTable");
    }

    @Override
    public List<Expression> getTableVariables() {
        // A new one-element list is built on each call, so changes a caller makes to it do not
        // carry over to later calls.
        Expression table = TiVariableFactory.createTi36Table();
        List<Expression> variables = new ArrayList<>();
        variables.add(table);
        return variables;
    }

    @Override
    public Expression getTableVariable() {
        return Symbols.blankVariableG();
    }
}
