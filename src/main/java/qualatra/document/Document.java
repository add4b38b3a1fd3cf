/*
 * Colours the text of a program editor as it changes. The constructor registers the object as the
 * editor's TextWatcher, so every edit, and every setLanguage call, runs highlight over the whole
 * text. highlight removes its previous spans, then, only for the mathematica language with a theme
 * present, colours comments, strings, numbers, keywords and function names in that order. A
 * per-character array of claimed positions makes an earlier category win over a later one, so
 * spans never overlap.
 */
package qualatra.document;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;

import com.soltavik.ide.editor.view.GestureSupportEditor;

import qualatra.theme.EditorTheme;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The text of a program editor: colours its syntax in the editor theme's colours as it changes. The language
 * ("mathematica": the engine's input language) picks the rules; with no language the text stays plain.
 */
public class Document implements TextWatcher {
    public static final String MATHEMATICA = "mathematica";

    /**
     * Non-greedy, so each comment stops at its first *); an unclosed (* runs to the end of the
     * text.
     */
    private static final Pattern COMMENT = Pattern.compile("\\(\\*[\\s\\S]*?(\\*\\)|$)");
    /**
     * Allows escaped quotes; the closing quote is optional, so an unclosed string is coloured to
     * the end of the text.
     */
    private static final Pattern STRING = Pattern.compile("\"(?:[^\"\\\\]|\\\\.)*\"?");
    private static final Pattern NUMBER = Pattern.compile("\\b\\d+(?:\\.\\d+)?(?:[eE][-+]?\\d+)?\\b");
    /**
     * The lookahead leaves the bracket uncoloured: in "Sin[x]" only "Sin" is marked.
     */
    private static final Pattern CALL = Pattern.compile("\\b[A-Za-z$][A-Za-z0-9$]*(?=\\s*[\\[(])");
    private static final Pattern WORD = Pattern.compile("\\b[A-Za-z$][A-Za-z0-9$]*\\b");
    private static final Set<String> KEYWORDS = new HashSet<>(Arrays.asList(
            "Module", "Block", "With", "Function", "If", "Which", "Switch", "For", "While", "Do", "Return", "Break",
            "Continue", "True", "False", "Null", "Package"));

    private final Context context;
    private final GestureSupportEditor editor;
    private String language;

    public Document(Context context, GestureSupportEditor editor) {
        this.context = context;
        this.editor = editor;
        editor.addTextChangedListener(this);
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
        highlight(editor.getText());
    }

    /**
     * Colour spans of the syntax, in the editor's theme.
     */
    private static final class HighlightSpan extends ForegroundColorSpan {
        HighlightSpan(int color) {
            super(color);
        }
    }

    public void highlight(Editable text) {
        if (text == null) {
            return;
        }
        // Only spans of this private class are removed, so spans that other code puts on the text
        // survive.
        for (HighlightSpan span : text.getSpans(0, text.length(), HighlightSpan.class)) {
            text.removeSpan(span);
        }
        EditorTheme theme = editor.getEditorTheme();
        if (!MATHEMATICA.equals(language) || theme == null) {
            return;
        }
        // One flag per character; a match is coloured only if all its characters are still free.
        boolean[] taken = new boolean[text.length()];
        apply(text, COMMENT, theme.getCommentColor(), taken);
        apply(text, STRING, theme.getStringColor(), taken);
        apply(text, NUMBER, theme.getNumberColor(), taken);
        Matcher words = WORD.matcher(text);
        while (words.find()) {
            // Keywords go before calls: in "If[x, 1]" the keyword pass claims "If", so the later
            // call pass skips it and it keeps the keyword colour.
            if (KEYWORDS.contains(words.group()) && free(taken, words.start(), words.end())) {
                mark(text, words.start(), words.end(), theme.getKeywordColor(), taken);
            }
        }
        apply(text, CALL, theme.getFunctionColor(), taken);
    }

    private static void apply(Editable text, Pattern pattern, int color, boolean[] taken) {
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            if (matcher.end() > matcher.start() && free(taken, matcher.start(), matcher.end())) {
                mark(text, matcher.start(), matcher.end(), color, taken);
            }
        }
    }

    private static boolean free(boolean[] taken, int start, int end) {
        for (int i = start; i < end; i++) {
            if (taken[i]) {
                return false;
            }
        }
        return true;
    }

    private static void mark(Editable text, int start, int end, int color, boolean[] taken) {
        text.setSpan(new HighlightSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Arrays.fill(taken, start, end, true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Setting spans does not change the text, so this call does not trigger itself again.
        highlight(s);
    }
}
