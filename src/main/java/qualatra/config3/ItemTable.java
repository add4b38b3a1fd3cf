/*
 * Keeps fixed tables of Item entries, each pairing an R.id resource id with three boolean flags,
 * and a static lookup that reports one of those flags. Callers pass one of the tables and an id to
 * containsFlagged, which scans the table in order, and the two switches choose which flag comes
 * back. The id and flag fields of an Item are final and set only in its constructor, so the tables
 * give the same answers after class initialization.
 */
package qualatra.config3;

import advanced.scientific.calculator.calc991.plus.R;

import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.nio.DoubleBuffer;
import java.nio.InvalidMarkException;

public class ItemTable {
    protected String label = "X19fcU5hR1h5Uw==";
    private String key = "X19fZm51a1RSTA==";

    /**
     * Private, so the class is reached through its static tables and lookup rather than through
     * instances.
     */
    private ItemTable(){

    }

    public InvalidClassException pending;
    private Runtime runtimeHandle(){
        return null;
    }

    public ClassFormatError errorSink() {
        return null;
    }
    public static final Item[] primaryItems = new Item[]{
            new Item(R.id.jjvuhticquznwyusopunmolwsdksyf),
            new Item(R.id.fopivlxs_kezobxnfzibcipgynwopt),
            new Item(R.id.wnyukq_govizjjlimyroidcwhwedhe),
            new Item(R.id.dxaayvvffaf_ycmimecyqehgttexpo),
    };

    public static final Item[] secondaryItems = new Item[]{
            new Item(R.id.jnphejbhtxexpylvujjyhglmzbfslv),
            new Item(R.id.gbkveueczcbdqhkypkehuuzisietsv),
            new Item(R.id.vkughyg_zbutnomlp_xveijkfqngyf),
            new Item(R.id.pvsngrxwv_rxxqtykahq_ak_fkrldz),
    };

    /**
     * Entries built with the one-argument constructor get all three flags true. The explicit ones
     * pass enabled, searchable and visible in that order, so the first entry is enabled and
     * searchable but not visible.
     */
    public static final Item[] allItems = new Item[]{
        new Item(R.id.ctlivpqodsqiosdudclgsycdlarhtz, true, true, false),
        new Item(R.id.yjyvxufiyuwlmdpugdqu_sfcleiakv),

        new Item(R.id.ffobbpknkzukkhlyen_jlwphnycsna, true, false, false),
            new Item(R.id.ufhzruprjixtyovmyxfpjqdjyovoth),

        new Item(R.id.pgpdofcwckcsmxzwqcqhdpuxptbjoi, true, true, false),
        new Item(R.id.xnlxrmxjgvqeacurjb__caolbfaseh, true, true, false),
        new Item(R.id.ujgtuyukbrbfdakwbrdbetpwiqvqsd, true, false, false),
        new Item(R.id.dzivyjbzhkkcblbhnqqtaqazefvquv, true, true, false),

        new Item(R.id.smqercorxjeouxqyflgyrbxxeotpme),
        new Item(R.id.xgwlhnodwfrdsfgtgkyhevuddfrxvf),
        new Item(R.id.xmahblsdwpddmetgbbpyrefiogybih),
        new Item(R.id.cibnueozrxnehgcxozpjvrwxiphdrx),
        new Item(R.id.a_gsnrgcflaowl_umdyqyvgiouypfk),
        new Item(R.id.i_rvsqqpwwvslhfdmojnwcymejehor),
        new Item(R.id.fqurzrmwhc_istmgjdgvakdfw_qeql, true, true, false),
        new Item(R.id.xukctawcvkjujjftognooxvzlvwtfs),
        new Item(R.id.yncxrjdqnocawlurwjylovzynhwqnw),
        new Item(R.id.kdverogcbvmtyuhglfgftwvirxrpri),
        new Item(R.id.irhsnnreanvoaiemvwphwhnodjayvu),
        new Item(R.id.nzcxo_arlvposkbjwlmzbbukilsyan),
        new Item(R.id.bdpygtajytqcxjdqyarfwqmfyrutvn, true, true,true),
    };

    /**
     * Plain ids with no flags. Several of them, such as the first allItems id, also appear in
     * allItems.
     */
    public static final Integer[] groupIds = new Integer[]{
            R.id.jqfaxzcmpwkzvxojtmxzmvwitlnebu,
            R.id.zzazvfehlwbxfbsfavgmdlfedxecov,
            R.id.bsfhjjqcwpagbrvhqzezbsugofyhyn,
            R.id.vjqptkglbnpihfyeqpoyndgolhdyxo,
            R.id.fmrycvplxfzkkklxwwnhajerwdwzwr,
            R.id.ufhzruprjixtyovmyxfpjqdjyovoth,
            R.id.ctlivpqodsqiosdudclgsycdlarhtz,
            R.id.yjyvxufiyuwlmdpugdqu_sfcleiakv,
            R.id.lvbhqoyioh_d__atgutzjhqhgnfesh,
            R.id.xrgjtnnvuyjerfljdbmuyxmfc_napf,
            R.id.pgpdofcwckcsmxzwqcqhdpuxptbjoi,
            R.id.i_rvsqqpwwvslhfdmojnwcymejehor,
    };

    // Looks up the item with the given id and returns the flag selected by the two switches
    public static boolean containsFlagged(Item[] items, Integer itemId, boolean clickable, boolean hidden) {
        // Linear scan in array order, so with duplicate ids the first match decides and an id that
        // is not present gives false. On a non-empty table a null itemId throws
        // NullPointerException at equals.
        for (Item item : items) {
            // idOf returns an int that is boxed here, and Integer.equals compares values, so the
            // identity of the boxed objects does not matter.
            if (itemId.equals(Item.idOf(item))) {
                // clickable takes precedence over hidden, so with both true the searchable flag is
                // returned. For the first allItems entry, (false, true) returns false, the visible
                // flag, and (false, false) returns true, the enabled flag.
                if (clickable) {
                    return Item.isSearchable(item);
                }
                if (hidden) {
                    return Item.isVisible(item);
                }
                return Item.isEnabled(item);
            }
        }
        return false;
    }


    public static class Item {

        protected String tag = "X19fWXd4VlFxaExWWWpvVw==";

        public Item(int id) {
            this(id, true, true, true);
        }

        /**
         * The flags are stored under other names: selectable goes to enabled, clickable to
         * searchable and hidden to visible. The accessors read them back under either naming.
         */
        public Item(int id, boolean selectable, boolean clickable, boolean hidden) {
            this.id = id;
            this.enabled = selectable;
            this.searchable = clickable;
            this.visible = hidden;
        }

        private InvalidMarkException createMarker() {
            return null;
        }

        private UnsupportedOperationException createError(){
            return null;
        }

        private final int id;
        private final boolean enabled;
        private final boolean searchable;
        private final boolean visible;

        public LineNumberReader openReader() {
            return null;
        }

        public Appendable sink;
        public InstantiationException failure;

        public DoubleBuffer openBuffer() {
            return null;
        }

        public int getId() {
            return id;
        }

        public static int idOf(Item item) {
            return item.id;
        }

        /**
         * Returns the visible field, which the constructor filled from its hidden argument.
         */
        public boolean isHidden() {
            return visible;
        }

        public static boolean isVisible(Item instance) {
            return instance.visible;
        }

        public boolean isSelectable() {
            return enabled;
        }

        public static boolean isEnabled(Item item) {
            return item.enabled;
        }

        public boolean isClickable() {
            return searchable;
        }

        public static boolean isSearchable(Item item) {
            return item.searchable;
        }
    }
}
