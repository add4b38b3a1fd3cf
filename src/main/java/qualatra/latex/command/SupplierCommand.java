package qualatra.latex.command;

import qualatra.calc.settings.Cell;
import qualatra.calc.value.base.MathNode;
import qualatra.core4.Lexer;
import qualatra.core4.Operator2;
import qualatra.core4.TokenList;

import java.util.function.Supplier;

/**
 * A command that stands for one token, made new by the supplier each time it is read.
 */
public class SupplierCommand extends Operator2 {
    private final Supplier<? extends MathNode> supplier;

    public SupplierCommand(String name, Supplier<? extends MathNode> supplier) {
        super(name);
        this.supplier = supplier;
    }

    @Override
    public Cell evaluate(Lexer lexer, TokenList tokenList) {
        MathNode node = supplier.get();
        return node == null ? new Cell() : new Cell(node);
    }

    @Override
    public Object clone() {
        return new SupplierCommand(getName(), supplier);
    }
}
