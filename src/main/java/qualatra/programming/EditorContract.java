/*
 * Declares the two interfaces the editor screen and DocumentPresenter talk through: the view
 * accepts a presenter and holds ProgramEditor entries, and the presenter handles item clicks, file
 * choices and the creation of import tasks. computeTotal returns null.
 */
package qualatra.programming;

import android.net.Uri;
import android.os.AsyncTask;

import qualatra.t6.FunctionAdapter;
import qualatra.kernel.MathEvaluator;
import qualatra.output.EvalOutput;

import java.math.BigInteger;
import java.nio.LongBuffer;
import java.util.ArrayList;

public class EditorContract {
    private LongBuffer buffer;
    public Byte flag;

    public interface EditorView {

        void setPresenter(EditorPresenter editorPresenter);

        ArrayList<ProgramEditor> getAllEditors();

        ProgramEditor createEditor();

        /**
         * Returns a ProgramEditor, but DocumentPresenter ignores that result.
         */
        ProgramEditor addEditor(ProgramEditor entry);

        void removeEditor(ProgramEditor entry);


    }

    /**
     * Through FunctionAdapter.OnItemClickListener this interface also requires onItemClick, which
     * DocumentPresenter implements for FunctionDocItem clicks.
     */
    public interface EditorPresenter extends FunctionAdapter.OnItemClickListener {

        void onFileSelected(Uri uri);

        AsyncTask<Void, Void, EvalOutput> createImportTask(MathEvaluator mathEvaluator, DocumentPresenter.ImportCallback importCallback, String str);
    }

    public BigInteger computeTotal() {
        return null;
    }
}
