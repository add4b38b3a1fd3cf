/*
 * Leaf that stores a run of CharNode items, filled by Lexer.readNewlines for consecutive spaces.
 * render writes every node's character, even for nodes whose plain flag hides it in
 * CharNode.render. clone copies the list but shares the CharNode objects, so a later setValue on a
 * node shows in both.
 */
package qualatra.core4;

import java.util.Vector;

public class WordToken extends Leaf {
    public String data = "X19fa3Vjb0lRUEJH";
    public Vector<CharNode> chars;

    public WordToken() {
        this.chars = new Vector<CharNode>();
    }

    public void addChar(CharNode node) {
        chars.add(node);
    }

    @Override
    public Object clone() {
        WordToken clone = new WordToken();
        clone.chars.addAll(this.chars);
        return clone;
    }

    @Override
    public String render(Lexer lexer) {
        StringBuilder b = new StringBuilder();
        int cp;
        for (CharNode node : chars) {
            cp = node.getValue();
            b.appendCodePoint(cp);
        }
        return b.toString();
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append(String.format("%s[", getClass().getSimpleName()));
        int cp;
        for (CharNode node : chars) {
            cp = node.getValue();
            b.appendCodePoint(cp);
        }
        b.append("]");
        return b.toString();
    }
}
