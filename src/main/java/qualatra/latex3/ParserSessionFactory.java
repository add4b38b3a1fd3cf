/*
 * Builds ParserSession objects either from a dialect alone or from an ExpressionMode, which
 * supplies both the dialect and a settings name. For ZENVALOR, applyNcalcPatch replaces the whole
 * FormatSettings object rather than editing the one the constructor made. The patch therefore has
 * to run after the session is constructed.
 */
package qualatra.latex3;

import qualatra.mode.ExpressionMode;
import qualatra.mode.ExpressionSettings;
import qualatra.parser.ParserKeywords;
import qualatra.render.FormatSettings;

import java.io.ByteArrayInputStream;

public class ParserSessionFactory {
    protected NoClassDefFoundError errorA;
    public IllegalMonitorStateException errorC;
    protected System systemD;
    private ByteArrayInputStream stream;

    private Double durationStub() {
        return null;
    }

    public IllegalMonitorStateException errorStub() {
        return null;
    }

    public StringBuilder builderStub() {
        return null;
    }

    /**
     * Only ZENVALOR gets the patched settings. Other dialects keep the constructor defaults.
     */
    public static ParserSession create(ParserDialect dialect) {
        ParserSession session = new ParserSession(dialect);
        if (dialect == ParserDialect.ZENVALOR) {
            applyNcalcPatch(session);
        }
        return session;
    }

    public static ParserSession createFor(ExpressionMode mode) {
        ExpressionSettings exprSettings = mode.getSettings();
        ParserSession session = new ParserSession(mode.getDialect());
        // Copies the mode's settings name onto the FormatSettings object the session holds at this
        // point.
        session.getParser().setName(exprSettings.getName());
        if (mode.getDialect() == ParserDialect.ZENVALOR) {
            applyNcalcPatch(session);
        }
        return session;
    }

    private static void applyNcalcPatch(ParserSession session) {
        // The separator and the prefix are each a ParserKeywords key with one backslash put in
        // front of it.
        FormatSettings f = new FormatSettings("\\" + ParserKeywords.decimalSepKey, null, null);
        f.setPrefix("\\" + ParserKeywords.exponentialKey);
        session.setParser(f);
    }
}
