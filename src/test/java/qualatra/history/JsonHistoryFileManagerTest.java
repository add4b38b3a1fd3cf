/*
 * Saves a calculator entry and a unit-converter entry through JsonHistoryFileManager and reloads
 * them with a second manager on the same folder. It checks that the subclass, its unit fields and
 * the timestamps survive the round trip, and that the same conversion added twice in a row is kept
 * once. The second test shows that this manager keeps at most fifteen entries and drops the oldest
 * first.
 */
package qualatra.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import qualatra.calc.settings.Cell;
import qualatra.history2.UnitConverterHistoryEntry;
import qualatra.operator2.OperatorFactory;
import qualatra.token.TokenFactory;

/**
 * History entries written by the calculator and the unit converter are saved one file each and read
 * back by a new manager over the same folder, as the history screen reloads them.
 */
public class JsonHistoryFileManagerTest {
    /**
     * TemporaryFolder gives each test its own empty directory and deletes it afterwards, so the
     * saved files never leak between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void entriesAreSavedAndReloaded() throws Exception {
        File dir = folder.newFolder("history");
        JsonHistoryFileManager manager = new JsonHistoryFileManager(dir);

        HistoryEntry sum = new HistoryEntry(
                new Cell(TokenFactory.digit2(), OperatorFactory.plusOperator(), TokenFactory.digit3()),
                new Cell(TokenFactory.digit5()));
        // Fixed times make the reload order predictable: the sum (1000) comes before the
        // conversion (2000).
        sum.setTime(1000L);
        manager.add(sum);

        UnitConverterHistoryEntry conversion = new UnitConverterHistoryEntry(
                new Cell(TokenFactory.digit1()), new Cell(TokenFactory.digit1(), TokenFactory.digit0(), TokenFactory.digit0()));
        conversion.setTime(2000L);
        conversion.setCategoryCode("length");
        conversion.setSourceUnitCode("m");
        conversion.setTargetUnitCode("cm");
        conversion.setSourceValue(new Cell(TokenFactory.digit1()));
        manager.add(conversion);
        // The same result again right after is not saved a second time.
        manager.add(conversion);
        // The repeated add was skipped, so there are two entries, not three.
        assertEquals(2, manager.size());

        // A fresh manager has nothing in memory and can only read what the first one wrote to the
        // folder.
        List<HistoryEntry> loaded = new JsonHistoryFileManager(dir).loadAll();
        assertEquals(2, loaded.size());
        assertEquals(sum, loaded.get(0));
        assertEquals(1000L, (long) loaded.get(0).getTime());
        // The reloaded entry must come back as the subclass, so the unit codes are read back as
        // well as the cells.
        assertTrue(loaded.get(1) instanceof UnitConverterHistoryEntry);
        UnitConverterHistoryEntry back = (UnitConverterHistoryEntry) loaded.get(1);
        assertEquals(conversion, back);
        assertEquals("length", back.getCategoryCode());
        assertEquals("cm", back.getTargetUnitCode());
        // Cells are compared with compareTo here, and 0 means the source value equals the single
        // digit 1.
        assertEquals(0, new Cell(TokenFactory.digit1()).compareTo(back.getSourceValue()));
    }

    @Test
    public void anUnlicensedHistoryKeepsTheNewestFifteen() throws Exception {
        JsonHistoryFileManager manager = new JsonHistoryFileManager(folder.newFolder("history"));
        // Outputs alternate between 2 and 3, so no entry repeats the one before it and none is
        // dropped as a duplicate. All sixteen reach the cap.
        for (int i = 0; i < 16; i++) {
            HistoryEntry entry = new HistoryEntry(new Cell(TokenFactory.digit1()), new Cell(TokenFactory.digit1()));
            entry.setOutput(new Cell(i % 2 == 0 ? TokenFactory.digit2() : TokenFactory.digit3()));
            entry.setTime(1000L + i);
            manager.add(entry);
        }
        assertEquals(15, manager.size());
        // Adding the sixteenth entry dropped the oldest (time 1000), so entry 0 is now the one at
        // time 1001.
        assertEquals(1001L, (long) manager.get(0).getTime());
    }
}
