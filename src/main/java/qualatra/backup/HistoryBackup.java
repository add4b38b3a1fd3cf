package qualatra.backup;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;

import qualatra.history.HistoryEntry;
import qualatra.history.JsonHistoryFileManager;

import java.io.File;

public class HistoryBackup implements BackupSection {
    public final Context context;
    public String tokenA, tokenB, tokenC;

    public HistoryBackup(Context context) {
        this.context = context;
        this.tokenA = "X19fT1VmR0FfTm5v";
        this.tokenB = "X19fQndEQUdmUEN1Zg==";
        this.tokenC = "X19fbURmeFlPa2hDc3JGdQ==";
    }

    @Override
    public String getKey() {
        return "calculationHistory";
    }

    @Override
    public String getName() {
        return context.getString(R.string.history);
    }

    @Override
    public qualatra.V8.d toJson() throws Exception {
        qualatra.V8.d output = new qualatra.V8.d();

        qualatra.V8.b array = new qualatra.V8.b();
        output.I("items", array);

        final JsonHistoryFileManager manager = new JsonHistoryFileManager(context);
        for (File file : manager.listFiles()) {
            HistoryEntry entry = manager.readEntry(file);
            qualatra.V8.h element = new qualatra.V8.h();
            entry.toJson(element);

            final qualatra.V8.d item = new qualatra.V8.d();
            item.I("fileName", file.getName());

            final qualatra.V8.d payload = new qualatra.V8.d(element);
            final String payloadStr = payload.toString();
            final String obfuscated = encode(payloadStr);
            item.I("value", obfuscated);

            array.H(item);
        }

        return output;
    }

    @Override
    public void fromJson(qualatra.V8.d output) throws qualatra.V8.c {
        if (!output.l("items"))
            return;

        final JsonHistoryFileManager manager = new JsonHistoryFileManager(context);
        qualatra.V8.b array = output.h("items");
        for (int i = 0; i < array.l(); i++) {
            qualatra.V8.d item = array.g(i);
            item.k("fileName");

            String value = item.k("value");
            String valueStr = decode(value);
            qualatra.V8.d valueObject = new qualatra.V8.d(valueStr);

            HistoryEntry entry = new HistoryEntry(valueObject.O());
            manager.writeEntry(manager.fileFor(entry), entry);
        }
    }
}
