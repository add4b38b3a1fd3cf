/*
 * Shows the scan history in a fragment and turns a chosen entry's LaTeX into math expressions. A
 * click parses the entry and opens the editor; a selection parses it the same way and hands the
 * expression back to the caller, then finishes. Both paths branch on how many expressions the
 * parse yields: one is used directly, several go through a chooser dialog, and none or any
 * exception shows the same error dialog. A returned expression is not put in the Intent itself but
 * kept in SharedRegistry under a random key, and only that key travels with the result.
 */
package zenvalor.velnolix.history

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import zenvalor.velnolix.BaseActivity
import quaritia.dialogs.AlertDialogBuilder
import quaritia.editor.ExpressionDialogs
import quaritia.editor.SharedRegistry
import quaritia.expression.MathExpression
import quaritia.latex.LatexParser
import quaritia.ocr.ExpressionFormatters
import quaritia.ocr.LayoutIds
import quaritia.ocr.StringIds
import quaritia.ocr.ViewIds
import quaritia.parsing.ParserContext
import quaritia.scanhistory.ScanHistoryItem
import quaritia.scanhistory.ScanHistoryListener
import java.util.UUID

/**
 * Lists past scans. An entry can be opened in the editor or handed back
 * to the caller as the activity result.
 */
class ScanHistoryActivity : BaseActivity(), ScanHistoryListener {

    /**
     * Returns the same fixed name on every call.
     */
    override fun provideHistoryFileName(): String = "velnolix_scan_history"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so whatever it sets up is already in place when the base
        // class does its own setup.
        setupPredictiveBack()
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activityScanHistory)
        setupToolbar(ViewIds.toolbar)
        setupToolbarNavigation()
        setTitle(StringIds.scanHistory)
        initContent()
        supportFragmentManager.n()
            .q(ViewIds.fragmentContainer, ScanHistoryFragment.newInstance())
            .j()
    }

    override fun onHistoryItemClick(item: ScanHistoryItem) {
        // Parse LaTeX and open the editor:
        //   • 0 expressions  → error dialog
        //   • 1 expression   → straight open
        //   • 2+ expressions → chooser dialog first
        try {
            // Builds a fresh ParserContext and formatter for each click; anything thrown while
            // parsing lands in the catch below.
            val parser = LatexParser.parseLatexToExpressions(
                item.getLatex(),
                ParserContext(this).build(),
                ExpressionFormatters.factory.apply(this)
            )
            when {
                // With two or more expressions the editor opens only after the user picks one,
                // because editExpression is passed as the chooser's callback.
                parser.size > 1 -> ExpressionDialogs.ExpressionChooser.show(this, parser, this::editExpression)
                parser.size == 1 -> this.editExpression(parser.first())
                else -> AlertDialogBuilder(this).showMessage(getString(StringIds.errorTitle),
                    getString(StringIds.errorMessage))
            }
        } catch (e: Exception) {
            // Any exception, whether from parsing, the chooser or the launch, gives the same
            // dialog as an empty parse result.
            AlertDialogBuilder(this).showMessage(getString(StringIds.errorTitle),
                getString(StringIds.errorMessage))
        }
    }

    override fun onHistoryItemSelected(item: ScanHistoryItem) {
        // Directly return this history expression as the activity result.
        try {
            val parser = LatexParser.parseLatexToExpressions(
                item.getLatex(),
                ParserContext(this).build(),
                ExpressionFormatters.factory.apply(this)
            )
            when {
                // Same branching as the click path, but the chosen expression is returned to the
                // caller instead of edited.
                parser.size > 1 -> ExpressionDialogs.ExpressionChooser.show(this, parser, this::returnExpression)
                parser.size == 1 -> this.returnExpression(parser.first())
                else -> AlertDialogBuilder(this).showMessage(getString(StringIds.errorTitle),
                    getString(StringIds.errorMessage))
            }
        } catch (e: Exception) {
            AlertDialogBuilder(this).showMessage(getString(StringIds.errorTitle),
                getString(StringIds.errorMessage))
        }
    }

    /**
     * Long clicks have no effect.
     */
    override fun onHistoryItemLongClick(item: ScanHistoryItem) {
    }

    // Editor result launcher
    private val editorLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleEditorResult(it) }

    fun editExpression(expression: MathExpression) {
        // The editor's result comes back through editorLauncher to handleEditorResult.
        ExpressionDialogs.ExpressionEditorLauncher.launch(this, expression, editorLauncher)
    }

    private fun handleEditorResult(result: ActivityResult) { /* The editor's result is not used. */ }

    private fun returnExpression(expression: MathExpression) {
        // A random UUID gives each call its own map entry; nothing here removes it, so the
        // receiver is left to read and clear it.
        val key = UUID.randomUUID().toString()
        SharedRegistry.sharedRegistryData[key] = expression
        // Only the key travels in the Intent, so the caller must check for this exact result code
        // and read the expression from the in-memory registry in the same process.
        setResult(84254, Intent().apply { putExtra("EXTRA_EXPRESSION_KEY", key) })
        finish()
    }
}
