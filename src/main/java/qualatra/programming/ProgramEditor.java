/*
 * Wraps one program editor card: an input code editor, an output editor, a result label and run,
 * delete and clear buttons. Pressing run cancels any earlier task, clears the output, disables run
 * and shows the progress bar. It then asks the presenter given to setListener to build an
 * AsyncTask, which reports back through onImportDone or onImportFailed; both restore the buttons
 * and fill the output. The instance can exist before its views: the three-string constructor keeps
 * texts that the getters return until bindViews copies them into the views.
 */
package qualatra.programming;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.programming.console.view.EditorContainerView;
import advanced.scientific.calculator.calc991.plus.view.calcbutton.ScalableCommandImageView;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import qualatra.t6.FunctionAdapter;
import qualatra.expression2.ExpressionConverter;
import qualatra.v6.FunctionDocItem;
import qualatra.v6.FunctionHelpLoader;
import qualatra.kernel.MathEvaluator;
import qualatra.output.EvalOutput;
import qualatra.settings3.CalculatorSettings;
import qualatra.theme.EditorTheme;

import com.soltavik.ide.editor.view.CodeEditor;

import java.nio.MappedByteBuffer;

public class ProgramEditor implements FunctionAdapter.OnItemClickListener, DocumentPresenter.ImportCallback {
    private CodeEditor inputEditor;
    private CodeEditor outputEditor;
    private ScalableCommandImageView runButton;
    private View view;
    private FunctionAdapter adapter;
    private ProgressBar progressBar;
    /**
     * Holds the latest evaluation task; runEvaluation and the clear button cancel it before going
     * on, so an editor never leaves an older started task uncancelled.
     */
    private AsyncTask<Void, Void, EvalOutput> evalTask;
    private CalculatorSettings settings;
    private MathEvaluator evaluator;
    private TextView resultText;
    private MappedByteBuffer mappedBuffer;
    public Void voidResult;

    /**
     * Builds evaluation tasks and receives help item clicks; runEvaluation uses it without a null
     * check, so setListener must be called before the run button is pressed.
     */
    private EditorContract.EditorPresenter listener; //Presenter
    private EditorContainerView console;
    /**
     * Texts kept by the three-string constructor; the getters return them while the matching view
     * is unbound, and bindViews copies the non-null ones into the views.
     */
    private String initialInput;
    private String initialOutput;
    private String initialError;

    public ProgramEditor(EditorContainerView consoleView, View inflatedView) {
        bindViews(consoleView, inflatedView);
    }

    public ProgramEditor(String input, String output, String error) {
        this.initialInput = input;
        this.initialOutput = output;
        this.initialError = error;
    }

    /**
     * Positive dialog button: detaches this editor from the container, then closes the dialog.
     */
    private void onDeleteConfirmed(DialogInterface dialogInterface, int which) {
        console.removeEditor(this);
        dialogInterface.dismiss();
    }

    private static void onDeleteCancelled(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    private void onRunClick(View v) {
        runEvaluation();
    }

    private void onDeleteClick(View v) {
        confirmDelete();
    }

    /**
     * Cancelling with interruption lets a running evaluation stop instead of finishing after the
     * text was cleared.
     */
    private void onClearClick(View v) {
        inputEditor.setText("");
        if (outputEditor != null) {
            outputEditor.setText("");
        }
        if (evalTask != null) {
            evalTask.cancel(true);
        }
    }

    /**
     * Deletion proceeds only once both the editor and the container are bound. An empty input is
     * removed at once; any other text, even a single space (length 1), asks for confirmation
     * first.
     */
    private void confirmDelete() {
        if (inputEditor != null && console != null) {
            int length = inputEditor.getText().length();
            if (length == 0) {
                console.removeEditor(this);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(console.getContext());
                builder.setMessage(R.string.message_config_delete);
                builder.setPositiveButton(R.string.ok, this::onDeleteConfirmed);
                builder.setNegativeButton(R.string.cancel, ProgramEditor::onDeleteCancelled);
                builder.create().show();
            }
        }
    }

    /**
     * Does nothing until both editors are bound. Locking the run button and showing progress keeps
     * the task from being started twice until a callback re-enables run. The input is read once
     * here, so later edits are not part of this run.
     */
    private void runEvaluation() {
        if (outputEditor != null && inputEditor != null) {
            if (evalTask != null) {
                evalTask.cancel(true);
            }
            if (outputEditor != null) {
                outputEditor.setText("");
            }
            if (runButton != null) {
                runButton.setEnabled(false);
            }
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }

            String input = inputEditor.getText().toString();
            evalTask = listener.createImportTask(getEvaluator(), this, input);
            // THREAD_POOL_EXECUTOR lets this task run in parallel with other editors' tasks
            // instead of queuing behind them on AsyncTask's serial default executor.
            evalTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    @Override
    public void onItemClick(FunctionDocItem item) {
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    @Override
    public void onImportFailed(Throwable t, String command) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (runButton != null) {
            runButton.setEnabled(true);
        }
        if (t != null && outputEditor != null) {
            outputEditor.setText(t.getMessage());
        }
    }

    /**
     * Created on the first call and reused afterwards. Relaxed syntax follows the settings read in
     * bindViews, or is on if the editor was never bound; changing the setting later does not
     * affect an evaluator already built.
     */
    public MathEvaluator getEvaluator() {
        if (evaluator == null) {
            if (settings != null) {
                this.evaluator = MathEvaluator.create(settings.isRelaxedSyntax());
            } else {
                this.evaluator = MathEvaluator.create(true);
            }
        }
        return evaluator;
    }

    public String getInputText() {
        if (inputEditor == null) {
            return this.initialInput;
        }
        return inputEditor.getText().toString();
    }

    public CodeEditor getInputEditor() {
        return inputEditor;
    }

    /**
     * Before binding, returns the stored error text; after binding, the label's current text,
     * which bindViews seeded with that same error. Returns null when unbound and no error was
     * stored.
     */
    public String getResultText() {
        if (this.resultText == null && initialError != null) {
            return initialError;
        }
        return resultText == null ? null : this.resultText.getText().toString();
    }

    public EditorContract.EditorPresenter getListener() {
        return this.listener;
    }

    public String getOutputEditorText() {
        if (outputEditor == null) {
            return this.initialOutput;
        }
        return outputEditor.getText().toString();
    }

    public View getView() {
        return this.view;
    }

    @Override
    public void onImportDone(EvalOutput result, String command) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (runButton != null) {
            runButton.setEnabled(true);
        }
        if (outputEditor != null) {
            outputEditor.setText(ExpressionConverter.toInfixString(result.getOutput()));
        }
        if (resultText != null) {
            StringBuilder sb = new StringBuilder();
            if (result.getStdOut() != null && !result.getStdOut().isEmpty()) {
                sb.append("Output: ").append(result.getStdOut()).append("\n");
            }
            if (result.getStdErr() != null && !result.getStdErr().isEmpty()) {
                sb.append("Error: ").append(result.getStdErr());
            }
            if (sb.length() > 0) {
                resultText.setVisibility(View.VISIBLE);
                resultText.setText(sb);
            } else {
                resultText.setVisibility(View.GONE);
            }
        }
    }

    public void setListener(EditorContract.EditorPresenter listener) {
        this.listener = listener;
    }

    /**
     * Must run before run, delete or clear can work, and it reloads settings each time it is
     * called. Initial texts are applied only after every view has been found.
     */
    public void bindViews(EditorContainerView consoleView, View inflatedView) {
        this.console = consoleView;
        this.view = inflatedView;

        this.inputEditor = inflatedView.findViewById(R.id.ffqtqguszxawpaakcnrtykbszehmls);
        this.inputEditor.getDocument().setLanguage("mathematica");
        this.outputEditor = inflatedView.findViewById(R.id.yitwqnkdszptdvyhorymkdeswnvbej);
        this.resultText = inflatedView.findViewById(R.id.dlttnvzpkincstwosyuswkoqvuiodc);
        this.progressBar = inflatedView.findViewById(R.id.okxgsfonubhrcusngobhplikqszfhf);
        this.progressBar.setVisibility(View.GONE);

        this.settings = CalculatorSettings.from(inflatedView.getContext());

        // Falls back to a default theme when the editor has none, so the colour calls below always
        // have a theme object.
        EditorTheme editorTheme = inputEditor.getEditorTheme();
        if (editorTheme == null) {
            editorTheme = new EditorTheme();
        }

        this.runButton = inflatedView.findViewById(R.id.dmmbzkdqlvu_hkkhydryqisbptxtst);
        if (this.runButton != null) {
            this.runButton.setTextColor(editorTheme.getTextColor());
        }
        ScalableCommandImageView deleteButton = inflatedView.findViewById(R.id.cqkogcivdnggeydyhpyebbevertz_x);
        deleteButton.setTextColor(editorTheme.getTextColor());
        CardView cardView = inflatedView.findViewById(R.id.jcxxcpvcklzvtyavhxvsduwoooh_ly);
        cardView.setCardBackgroundColor(editorTheme.getBackgroundColor());
        if (this.resultText != null) {
            this.resultText.setTextColor(editorTheme.getTextColor());
        }
        inflatedView.findViewById(R.id.uwonascaqlzdtulowqezpobscsofwa).setBackground(new ColorDrawable(editorTheme.getPanelStyle().getColor()));
        inflatedView.findViewById(R.id.ntjepmotb_i__tfqnmndrhu_thdrtq).setBackground(new ColorDrawable(editorTheme.getPanelStyle().getColor()));

        runButton.setOnClickListener(this::onRunClick);
        deleteButton.setOnClickListener(this::onDeleteClick);
        inflatedView.findViewById(R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu).setOnClickListener(this::onClearClick);

        if (initialInput != null) {
            inputEditor.setText(initialInput);
        }
        if (initialOutput != null && outputEditor != null) {
            outputEditor.setText(initialOutput);
        }
        if (initialError != null && resultText != null) {
            resultText.setText(initialError);
        }

        Context context = inputEditor.getContext();

        // Lists function help entries loaded from the context; this editor is the click listener
        // and forwards picks to the presenter.
        this.adapter = new FunctionAdapter(context, android.R.layout.simple_list_item_1, FunctionHelpLoader.loadFunctionDocs(context));
        this.adapter.setListener(this);

        inputEditor.setAdapter(adapter);
        // Suggestions appear only after two typed characters.
        inputEditor.setThreshold(2);
    }
}
