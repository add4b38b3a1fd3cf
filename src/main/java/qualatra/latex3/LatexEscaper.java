/*
 * Escapes LaTeX special characters in plain text by running an ordered list of literal
 * find/replace pairs over the string, and reverses them in unescape. The backslash pair is added
 * first so that the backslashes that later pairs insert, such as the one in \_, are not rewritten
 * to \textbackslash.
 */
package qualatra.latex3;

import com.google.common.collect.Lists;
import java.io.FilterOutputStream;
import java.io.SequenceInputStream;
import java.nio.CharBuffer;
import java.nio.IntBuffer;
import java.util.List;

public class LatexEscaper {
    private String label;
    /**
     * Order matters here: escape and unescape both walk this list from the backslash entry through
     * to the closing brace.
     */
    private final List<Replacement> replacements = Lists.newArrayList();
    public CharBuffer buffer;
    protected String tagFirst;
    protected String tagSecond;

    public LatexEscaper() {
        this.replacements.add(new Replacement("\\", "\\textbackslash "));
        for (String s : new String[]{"_", "^", "~", "$", "%", "#", "&", "{", "}"}) {
            this.replacements.add(new Replacement(s, "\\" + s));
        }
        this.tagFirst = "X19fbGtuR0hM";
        this.tagSecond = "X19fZHBDdVJpQkNZbg==";
    }

    public FilterOutputStream openStream() {
        return null;
    }

    /**
     * Each pair rewrites the output of the one before it. Example: \_ becomes \textbackslash _
     * after the backslash pair, then \textbackslash \_ after the underscore pair. A null str
     * throws NullPointerException at the first replace, because the list is never empty.
     */
    public String escape(String str) {
        String result = str;
        for (Replacement r : this.replacements) {
            result = r.apply(result);
        }
        return result;
    }

    /**
     * Swaps each pair's direction but keeps the forward order, so \textbackslash \_ first turns
     * into \\_ and then the underscore pair turns that into \_.
     */
    public String unescape(String str) {
        String result = str;
        for (Replacement r : this.replacements) {
            result = result.replace(r.replacement, r.find);
        }
        return result;
    }

    public static class Replacement {
        public CharBuffer charBuffer;
        public NumberFormatException numberError;
        protected String tagValue = "X19fQkhrS1Jlaw==";
        public Comparable comparable;
        protected IndexOutOfBoundsException indexError;
        final String replacement;
        final String find;

        public Replacement(String _find, String _replacement) {
            this.find = _find;
            this.replacement = _replacement;
        }

        public IntBuffer bufferStub() {
            return null;
        }

        public StringBuilder builderStub() {
            return null;
        }

        public SequenceInputStream sourceStream() {
            return null;
        }

        /**
         * String.replace swaps every literal, non-overlapping occurrence from left to right, with
         * no regular expressions involved.
         */
        public String apply(String input) {
            return input.replace(this.find, this.replacement);
        }
    }
}
