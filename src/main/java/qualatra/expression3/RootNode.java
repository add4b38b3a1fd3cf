/*
 * A tree root whose payload is a StringToken; it renders through the renderer that RendererFactory
 * returns for the given dialect.
 */
package qualatra.expression3;

import qualatra.latex3.ParserDialect;
import qualatra.latex.RendererFactory;
import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.base.StringToken;

import java.io.StringWriter;
import java.nio.DoubleBuffer;
import java.util.Iterator;

public class RootNode extends ExprNode<StringToken> {
    public StringWriter writer;
    public Void nothing;
    protected String label;
    protected Number number;
    protected DoubleBuffer buffer;

    public RootNode(StringToken stringToken) {
        super(stringToken);
        this.label = "X19fdWlLRFZWRHhUY0I=";
    }

    @Override
    public RootNode copy() {
        // The copy shares the same child objects rather than cloning them, and addChild repoints
        // each child's parent to the new root.
        RootNode rootNode = new RootNode(this.value);
        Iterator<ExprNode<? extends MathNode>> it = getChildren().iterator();
        while (it.hasNext()) {
            rootNode.addChild(it.next());
        }
        return rootNode;
    }

    @Override
    public String renderWith(ParserDialect parserDialect) {
        return RendererFactory.rendererFor(parserDialect).renderText(this);
    }

    private CharSequence nullCharSequence() {
        return null;
    }

    public IndexOutOfBoundsException nullIndexException() {
        return null;
    }

    public ArrayStoreException nullStoreException() {
        return null;
    }
}
