/*
 * Converts LaTeX text into a CellList of parsed expressions. Each input string is split into the
 * math segments between $ delimiters, and the segments from all inputs are flattened in input
 * order. One ExpressionParser then parses each segment with the given mode. A segment whose parse
 * throws is dropped, so the result can hold fewer cells than there were segments.
 */
package qualatra.latex3;

import qualatra.calc.settings.CellList;
import qualatra.parser.ExpressionParser;
import qualatra.mode.ExpressionMode;

import java.nio.BufferUnderflowException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class LatexParser {
    private static final String TAG = "LatexToExpr";
    private String encodedB = "X19fcW1oTHRNUEl2UFFG";
    protected InstantiationException exception;
    protected String encodedC = "X19fSUpsVUVfWW5P";
    public String encodedD = "X19fRExXS0ZnbA==";

    private UnsatisfiedLinkError probeLink() {
        return null;
    }

    private BufferUnderflowException probeBuffer() {
        return null;
    }

    @Deprecated
    public static CellList parse(String latex) throws Exception {
        return parse(latex, ExpressionMode.DEFAULT);
    }

    /**
     * A null latex returns an empty CellList before any parser is built.
     */
    public static CellList parse(String latex, ExpressionMode mode) throws Exception {
        if (latex == null) {
            return new CellList();
        }
        return parseAll(Arrays.asList(latex), mode);
    }

    public static CellList parseAll(List<String> latexes, ExpressionMode mode) throws Exception {
        ExpressionParser parser = new ExpressionParser();
        CellList result = new CellList();
        // A null element inside latexes throws from splitDollarMath here, outside the per-segment
        // catch below.
        List<String> expressions = (List) latexes.stream().map(x -> splitExpressions(x)).flatMap(x -> streamOf(x)).collect(Collectors.toList());
        for (String expr : expressions) {
            try {
                // The same parser instance handles every segment in turn. An exception is
                // swallowed so that later segments are still parsed.
                result.add(parser.parse(expr, mode));
            } catch (Exception ex) {
            }
        }
        return result;
    }

    // Escaped dollars are masked first; the text between $ delimiters is collected, or the whole input if there are none.
    public static List<String> splitDollarMath(String latex) {
        String masked = latex.replace("\\$", "S");
        List<String> list = new ArrayList<>();
        if (masked.contains("$")) {
            // Example: $$x$$ matches once, with groups 1 and 3 taking the extra dollars and group
            // 2 giving x. Text between pairs, like "and" in $a$ and $b$, is skipped because the
            // next search starts after the closing $. A lone unpaired $ matches nothing, which
            // leaves the list empty.
            Matcher matcher = Pattern.compile("\\$(\\$*)([^$]*)\\$(\\$*)", Pattern.MULTILINE).matcher(masked);
            while (matcher.find()) {
                list.add(matcher.group(2).trim());
            }
        } else {
            list.add(masked);
        }
        return list;
    }

    private static List splitExpressions(String latex) {
        return splitDollarMath(latex);
    }

    private static Stream streamOf(List latexes) {
        return latexes.stream();
    }
}
