/*
 * Holds one character as an expression item. While plain is true (the default), describe and
 * render leave the character out; once plain is cleared, both add it. clone rebuilds the node from
 * its value alone, so a cleared plain flag does not carry over to the copy.
 */
package qualatra.core4;

import qualatra.callback.constants.Constants;

public class CharNode extends BaseItem {
    public String firstData = "X19fWWhtVnVk";
    public String secondData = "X19fWWxvaHI=";
    public char value;
    public boolean plain = true;

    public CharNode() {
        this(' ');
    }

    public CharNode(char value) {
        setValue(value);
    }

    public final String describe() {
        String str = Constants.emptyStringTwo + "";
        if (!plain) {
            str += value;
        }
        return str;
    }

    public char getValue() {
        return value;
    }

    public void setValue(char value) {
        this.value = value;
    }

    @Override
    public Object clone() {
        return new CharNode(value);
    }

    @Override
    public String render(Lexer lexer) {
        return plain ? "" : value + "";
    }

    @Override
    public String toString() {
        return String.format("%s%s", getClass().getSimpleName(), describe());
    }
}
