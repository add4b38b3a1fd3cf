/*
 * Pairs a ParserDialect with a mutable FormatSettings. The constructor installs default settings,
 * and ParserSessionFactory may swap them through setParser.
 */
package qualatra.latex3;

import qualatra.render.FormatSettings;

import java.io.StringWriter;

public class ParserSession {
    /**
     * A shared static STANDARD session. getParser returns the same FormatSettings object to every
     * caller, so a change made through it is seen by every user of DEFAULT.
     */
    public static final ParserSession DEFAULT = new ParserSession(ParserDialect.STANDARD);
    protected StringWriter writer;
    private final ParserDialect dialect;
    protected String tagD = "X19faGhOYk9T";
    protected String tagE = "X19fWWhJcUxY";
    private FormatSettings context;

    public ParserSession(ParserDialect dialect2) {
        this.dialect = dialect2;
        // The ZENVALOR patch puts decimalSepKey in this first argument instead of ".".
        this.context = new FormatSettings(".", null, null);
        this.context.setPrefix("\\textbf{E}");
    }

    public Long getTimestamp() {
        return null;
    }

    public ParserDialect getDialect() {
        return this.dialect;
    }

    public FormatSettings getParser() {
        return this.context;
    }

    public void setParser(FormatSettings f) {
        this.context = f;
    }
}
