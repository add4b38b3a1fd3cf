/*
 * Builds the Category that describes history: code "history", a title string resource whose text
 * is resolved through the given Context, and a drawable resource.
 */
package qualatra.history2;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;

import qualatra.conversion.Category;

import java.io.NotSerializableException;
import java.io.RandomAccessFile;

public class HistoryEntryFactory {
    private RandomAccessFile randomAccessFile;
    private String encodedLabelC = "X19fY09nYkRySEFV";
    protected NotSerializableException notSerializableRef;
    protected String encodedLabelD = "X19fanVubkpGVA==";

    public static Category createHistoryEntry(Context context) {
        Category ctg = new Category();
        ctg.setCode("history");
        ctg.setLevel(R.string.ctg_history_title);
        // Must run after setLevel, because the note text is looked up from the resource id stored
        // in level; context must be non-null here.
        ctg.setNote(context.getResources().getString(ctg.getLevel()));
        ctg.setDepth(R.drawable.pk_hgxeqwsekj_edyttmljlukhtwgdsrnurdgz_suzzvmzxgzrxun);
        return ctg;
    }
}
