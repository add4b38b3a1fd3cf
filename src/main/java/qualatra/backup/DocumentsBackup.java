package qualatra.backup;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;

import qualatra.documents.DocumentStore;
import qualatra.history3.EntryList;

public class DocumentsBackup implements BackupSection {
    public final Context context;
    public String tokenA, tokenB, tokenC;

    public DocumentsBackup(Context context) {
        this.context = context;
        this.tokenA = "X19fb2JFSU5VS1hs";
        this.tokenB = "X19fdHNkTUhyZWRrTHBj";
        this.tokenC = "X19fakpwbEdhaUxk";
    }

    @Override
    public String getKey() {
        return "programming";
    }

    @Override
    public String getName() {
        return context.getString(R.string.programming);
    }

    @Override
    public qualatra.V8.d toJson() throws Exception {
        final qualatra.V8.d output = new qualatra.V8.d();

        final qualatra.V8.b documents = new qualatra.V8.b();
        output.I("documents", documents);

        final DocumentStore dbManager = new DocumentStore(this.context);

        for (String name : dbManager.listNames()) {
            EntryList entries = dbManager.load(name);
            qualatra.V8.d item = new qualatra.V8.d();
            documents.H(item);

            entries.writeTo(item);
        }

        return output;
    }

    @Override
    public void fromJson(qualatra.V8.d output) throws qualatra.V8.c {
        if (!output.l("documents"))
            return;
    }
}
