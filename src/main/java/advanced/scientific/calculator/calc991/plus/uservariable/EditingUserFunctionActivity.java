/*
 * Screen for creating or editing a user-defined calculator function. onCreate takes a PluginEntry
 * from the launching intent's "EXTRA_FUNCTION" extra, or builds a blank one, and bindViews copies
 * its fields into the inputs. A save runs the checks in a fixed order: name, then parameters, then
 * the main expression, and, when the angle toggle is on, the degree and gradian expressions. It
 * then builds a new entry, evaluates its definitions, and returns the entry through the same
 * intent with RESULT_OK. The evaluator field is created at the start of each save, and every
 * validator reads it, so they depend on saveFunction setting it first.
 */
package advanced.scientific.calculator.calc991.plus.uservariable;

import advanced.scientific.calculator.calc991.plus.R;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import qualatra.attrs.HostActivity;
import qualatra.config2.AngleUnit;
import qualatra.container.MapBuilder;
import org.matheclipse.core.eval.ExprEvaluator;
import org.matheclipse.core.expression.F;
import qualatra.plugin.PluginEntry;
import qualatra.popup.AutoClosableDialogHandler;
import qualatra.util2.Logger;

import com.soltavik.ide.editor.view.CodeEditor;

import java.util.ArrayList;
import java.util.List;

public class EditingUserFunctionActivity extends HostActivity {
    public EditText nameInput;
    public EditText paramsInput;
    public CodeEditor expressionEditor;
    public CodeEditor degreeEditor;
    public CodeEditor gradEditor;
    public CompoundButton advancedToggle;
    public EditText descriptionInput;
    public PluginEntry function;

    public ExprEvaluator evaluator;

    /**
     * Shows the panel when b is true and removes it from layout (GONE) when false; used as the
     * toggle's checked-change listener.
     */
    public static void setVisibleIfChecked(View view, CompoundButton btn, boolean b) {
        view.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public String getScreenName() {
        return "editing_user_functions";
    }

    /**
     * Gives each expression editor Mathematica syntax handling and hides the line-number gutter;
     * bindViews calls it after setting each editor's text.
     */
    public final void configureEditor(CodeEditor editor) {
        editor.getDocument().setLanguage("mathematica");
        editor.setDisableLineNumber(true);
    }

    /**
     * Closes the dialog first, then finishes only if the save passed every check; on failure the
     * screen stays open with the error shown on the offending field.
     */
    public final void onSaveConfirmed(DialogInterface dialog, int which) {
        dialog.cancel();
        if (saveFunction()) {
            finish();
        }

    }

    /**
     * Leaves without calling setResult, so the caller gets the Activity default of RESULT_CANCELED
     * and no function extra.
     */
    public final void onDiscardConfirmed(DialogInterface dialog, int which) {
        dialog.cancel();
        finish();
    }

    /**
     * bound to {@code mxxlkxzdcefvlsjrxxjybedrrupqvu}
     */
    public final void onSaveClicked(View view) {
        if (saveFunction()) {
            finish();
        }
    }

    /**
     * Returns true only when every check passes and the result intent is set; each failing check
     * has already shown its own error, so callers just stay on screen.
     */
    public final boolean saveFunction() {
        // Must precede validateName and validateParameters, which look up symbols through this
        // evaluator's engine.
        evaluator = new ExprEvaluator();
        String name = nameInput.getText().toString().trim();
        if (!validateName(name)) {
            return false;
        }

        // Filled by validateParameters as a side effect with the trimmed names, in input order.
        ArrayList<String> params = new ArrayList<>();
        if (!validateParameters(params)) {
            return false;
        }

        if (!validateExpression(expressionEditor)) {
            return false;
        }
        // When the toggle is off, the degree and gradian texts are not validated but are still
        // stored in the map below.
        if (advancedToggle.isChecked()) {
            if (!validateExpression(degreeEditor)) {
                return false;
            }

            if (!validateExpression(gradEditor)) {
                return false;
            }
        }

        // Copying the id lets the caller match this result to the entry it sent in.
        PluginEntry newFunction = new PluginEntry(name, params, "", "");
        if (function != null) {
            newFunction.setId(function.getId());
        }

        newFunction.setName(name);
        newFunction.setParameters(params);
        newFunction.setExpression(this.expressionEditor.getText().toString());
        newFunction.setAngleDependent(advancedToggle.isChecked());
        // The radian slot reuses the main expression text, so the main editor doubles as the
        // radian variant.
        newFunction.setExpressionsByAngleUnit(MapBuilder.mapOf3(
                AngleUnit.RADIAN, this.expressionEditor.getText().toString(),
                AngleUnit.DEGREE, degreeEditor.getText().toString(),
                AngleUnit.GRADIAN, gradEditor.getText().toString()
        ));
        newFunction.setDescription(descriptionInput.getText().toString());

        // This is the only step that evaluates, rather than just parses, the definitions, so it
        // catches errors the parse-only checks miss.
        if (!validateFunction(newFunction)) {
            return false;
        }

        // The launching intent is reused as the result, so any other extras the caller sent come
        // back unchanged beside the replaced EXTRA_FUNCTION.
        Intent data = getIntent();
        data.putExtra("EXTRA_FUNCTION", newFunction);
        setResult(Activity.RESULT_OK, data);
        return true;
    }

    public final void bindViews() {
        nameInput = findViewById(R.id.wlmov_ltkmze_dadtgrkpjesoaccyn);
        nameInput.setText(function != null ? function.getName() : "");

        paramsInput = findViewById(R.id.zwspzxjgguwwveffmurwyrbjzyhffs);
        if (function != null) {
            List<String> functionParams = function.getParameters();
            // Joins parameters with commas, e.g. [x, y] becomes "x,y", which validateParameters
            // splits back into the same list.
            StringBuilder paramText = new StringBuilder();
            for (String param : functionParams) {
                if (paramText.length() != 0) paramText.append(",");
                paramText.append(param);
            }

            paramsInput.setText(paramText);
        } else {
            paramsInput.setText("");
        }

        expressionEditor = findViewById(R.id.xadbudwyorc_reyuxamlslsfxohxql);
        expressionEditor.setText(function != null ? function.getExpression() : "");
        configureEditor(expressionEditor);

        final View advancedPanel = findViewById(R.id.tdhz_zrybjxztbogyslulrhtfgicu_);
        // The panel starts hidden, and the listener is attached before setChecked. An
        // angle-dependent function therefore fires the listener and shows the panel, while false
        // on an unchecked toggle fires nothing and the panel stays GONE.
        advancedPanel.setVisibility(View.GONE);
        advancedToggle = findViewById(R.id.dobvrtyo_zryjfvskspdtasayxobkk);
        advancedToggle.setOnCheckedChangeListener((btn, b) -> setVisibleIfChecked(advancedPanel, btn, b));
        advancedToggle.setChecked(function != null && function.isAngleDependent());
        degreeEditor = findViewById(R.id.hjjpqbnvcihbxdmdokmqiakws_wvde);
        // Falls back to the main expression when the map has no DEGREE entry, so an older function
        // opens with the same text in every editor; the gradian editor below does the same.
        degreeEditor.setText(function.getExpressionsByAngleUnit().getOrDefault(AngleUnit.DEGREE, function.getExpression()));
        configureEditor(degreeEditor);

        gradEditor = findViewById(R.id.jyggzl__osxvceioqqpbhfvccqgvhm);
        gradEditor.setText(function.getExpressionsByAngleUnit().getOrDefault(AngleUnit.GRADIAN, function.getExpression()));
        configureEditor(gradEditor);

        descriptionInput = findViewById(R.id.ptomjycglqabuewfmvutvycenvxrf_);
        descriptionInput.setText(function != null ? function.getDescription() : "");

        findViewById(R.id.mxxlkxzdcefvlsjrxxjybedrrupqvu).setOnClickListener(v -> onSaveClicked(v));
    }

    /**
     * Joins all definitions with ";" into one compound input, e.g. definitions A and B become
     * "A;B". Any exception during evaluation is logged and shown in an error dialog, and the
     * method returns false.
     */
    public final boolean validateFunction(PluginEntry function) {

        List<String> expressions = function.getDefinitions();
        try {
            String expression = String.join(";", expressions);
            evaluator.evaluate(expression);
        } catch (Exception e) {
            Logger.errorThrowable("EditingUserFunctionActi", e);
            new AutoClosableDialogHandler(this).showMessage(getString(R.string.error), getString(R.string.message_invalid_function_name_or_expression));
            return false;
        }
        return true;
    }

    public final boolean validateName(String name) {
        String error;
        // Requires a letter followed only by letters or digits: "f2" passes, while "2f", "my_f"
        // and "f 2" fail.
        if (name.isEmpty() || !name.matches("[a-zA-Z][a-zA-Z0-9]*")) {
            error = getString(R.string.error_message_invalid_user_function_name);
            nameInput.setError(error);
            nameInput.requestFocus();
            return false;
        }

        // Rejects names that resolve to a built-in symbol of the evaluator's engine, so a user
        // function cannot take over a system function.
        if (F.symbol(name, evaluator.getEvalEngine()).isBuiltInSymbol()) {
            error = getString(R.string.error_message_function_name_conflicts_system_function);
            nameInput.setError(error);
            nameInput.requestFocus();
            return false;
        }

        return true;
    }

    public final boolean validateParameters(ArrayList<String> params) {
        String error;
        // Splits on commas and allows spaces around each name, which are trimmed when added: " x ,
        // y" gives [x, y]. Empty input splits to [""], which fails, so at least one parameter is
        // required. A trailing comma is dropped by split ("x," gives [x]), but a leading one
        // (",x") yields an empty piece and fails.
        for (String param : paramsInput.getText().toString().split(",")) {
            if (!param.isEmpty() && param.matches("\\s*[a-zA-Z][a-zA-Z0-9]*\\s*")) {
                if (F.symbol(param, evaluator.getEvalEngine()).isBuiltInSymbol()) {
                    error = getString(R.string.error_message_parameter_conflicts_system_function, param);
                    paramsInput.setError(error);
                    paramsInput.requestFocus();
                    return false;
                }

                params.add(param.trim());
            } else {
                error = getString(R.string.error_message_invalid_user_function_parameter_name);
                paramsInput.setError(error);
                paramsInput.requestFocus();
                return false;
            }
        }
        return true;
    }

    /**
     * Checks syntax only by parsing, with no evaluation. An empty or whitespace-only field fails
     * before parsing, and the first failing field takes focus.
     */
    public final boolean validateExpression(EditText input) {
        String expr = input.getText().toString().trim();
        if (expr.isEmpty()) {
            input.setError(getString(R.string.error_message_input_empty));
            input.requestFocus();
            return false;
        }

        try {
            evaluator.parse(expr);
        } catch (Exception e) {
            Logger.errorThrowable("EditingUserFunctionActi", e);
            SpannableStringBuilder errorMessage = new SpannableStringBuilder(e.getMessage());
            // Sets the parser's exception message in monospace over its full length as the field's
            // error text.
            errorMessage.setSpan(new TypefaceSpan("monospace"), 0, errorMessage.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            input.setError(errorMessage);
            input.requestFocus();
            return false;
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fwfvon_gvguvry_mwrwhsaszvsoyfyvndadfulebfqzzeznhrnfe_);
        setupToolbar();
        enableBackNavigation();
        Intent data = getIntent();
        // An incoming extra means edit mode; otherwise a blank entry is built, so bindViews always
        // has a function to read from.
        if (data.hasExtra("EXTRA_FUNCTION")) {
            this.function = (PluginEntry) data.getSerializableExtra("EXTRA_FUNCTION");
            this.setTitle(R.string.edit_function);
        } else {
            this.function = new PluginEntry("", new ArrayList<>(), "", "");
            this.setTitle(R.string.new_function);
        }

        bindViews();

    }

    @Override
    public void onBackPressed() {
        // Leaves without asking only when name, parameters, expression and description are all
        // empty; text in the degree or gradian editors alone does not trigger the save prompt.
        if (paramsInput.length() == 0 && descriptionInput.length() == 0
                && expressionEditor.length() == 0 && nameInput.length() == 0) {
            super.onBackPressed();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.title_save_editing_function);
            builder.setPositiveButton(R.string.yes, (dialog, which) -> onSaveConfirmed(dialog, which));
            builder.setNegativeButton(R.string.no, (dialog1, which1) -> onDiscardConfirmed(dialog1, which1));
            // The prompt is shown only while the activity is resumed, through the shared dialog
            // handler.
            new AutoClosableDialogHandler(this).showDialogIfResumed(builder);
        }
    }
}
