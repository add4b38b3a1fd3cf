/*
 * Handles a \begin command by reading the environment name, looking up that environment's symbol,
 * evaluating its body, and then requiring the next significant token to be an EndEnvironment.
 * Evaluating that EndEnvironment appends the closing bracket and pops the lexer state that is
 * pushed here. The body is wrapped as a matrix function followed by an open bracket, so the tokens
 * can later parse as a single matrix. If the name equals environmentName, ignoring case, that
 * matrix is rebuilt as a piecewise function from its two columns. Any other environment returns
 * the raw token cell.
 */
package qualatra.latex6;

import qualatra.brackets.TokenFactory;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.calc.expr.factory.MatrixFunction;
import qualatra.calc.settings.Cell;
import qualatra.core4.Evaluable;
import qualatra.core4.Expression;
import qualatra.core4.Lexer;
import qualatra.core4.Operator2;
import qualatra.core4.TokenList;
import qualatra.token.TokenType;
import qualatra.expression2.ExpressionBuilder;
import qualatra.expression2.ExpressionUtils;
import qualatra.parsing.ParseException;
import qualatra.table5.TableException;

import java.util.ArrayList;
import java.util.List;

public class CasesEnvironment extends Operator2 implements Evaluable {

    /**
     * Compared case-insensitively with the name read after \begin; only a match triggers the
     * piecewise conversion.
     */
    public String environmentName = "cases";
    public String hiddenValueOne = "X19fTGxzbUFGZ3RxRU9O";
    public String hiddenValueTwo = "X19fS2FQT05vd2V3eQ==";

    public CasesEnvironment() {
        this("begin");
    }

    public CasesEnvironment(String name) {
        super(name);
    }

    /**
     * Precondition: the next value in tokenList is the environment name, and findSymbol returns an
     * expression for it on which evaluate can be called.
     */
    private Cell parseCasesBody(Lexer lexer, TokenList tokenList) throws ParseException {
        String envName = tokenList.nextValue(lexer).render(lexer);
        Expression environment = lexer.getHost().findSymbol(envName);
        // Paired with the popState in EndEnvironment; if the end check below throws, no pop is
        // reached on this path.
        lexer.pushState();

        Cell casesExpression = new Cell();
        // The matrix function, this open bracket and the close bracket appended by EndEnvironment
        // together enclose the body so parseTokens can reduce it to one matrix token.
        casesExpression.add(new MatrixFunction(-1, -1));
        casesExpression.add(TokenFactory.newIntOpen());
        casesExpression.addAll(environment.evaluate(lexer, tokenList));

        // Only peeks, so the end token is consumed by nextExpanded after its type is confirmed.
        Expression endExpression = tokenList.peekSignificant();
        if (endExpression instanceof EndEnvironment) {
            casesExpression.addAll(tokenList.nextExpanded(lexer).evaluate(lexer, tokenList));
        } else {
            throw new TableException("Expected \\end{" + envName + "} but found " + endExpression);
        }
        if (envName.equalsIgnoreCase(environmentName)){
        if (casesExpression.isNotEmpty() && casesExpression.peekFront().getType() == TokenType.FUN_MATRIX) {
            Cell cells = ExpressionUtils.parseTokens(casesExpression, false);
            // Exactly one resulting token of matrix type is accepted; any other count or type is
            // rejected.
            if (cells.size() != 1 || !(cells.peekFront() instanceof  MatrixTokenBase)){
                throw new TableException("Invalid syntax of cases environment");
            }
            MatrixTokenBase m = (MatrixTokenBase) cells.peekFront();
            if (m.getColumnCount() != 2) {
                throw new TableException("Expected 2 columns in cases environment");
            }
            // Flattens row by row, taking column 0 then column 1, so a 3-row matrix gives 6 cells
            // and nodes.size()/2 equals the row count passed to piecewiseOfSize.
            List<Cell> nodes = new ArrayList<>();
            for (int i = 0; i < m.getRowCount(); i++) {
                nodes.add(m.getValue().getCell(i, 0));
                nodes.add(m.getValue().getCell(i, 1));
            }
            return ExpressionBuilder.buildListMatrix(FunctionFactory.piecewiseOfSize(nodes.size()/2), nodes);
        }}

        return casesExpression;
    }

    @Override
    public Cell evaluate(Lexer ctx, TokenList src) throws ParseException {
        return parseCasesBody(ctx, src);
    }

    @Override
    public Cell evaluateSimple(Lexer stateDump) throws ParseException {
        // The lexer serves as both the context and the token source.
        return evaluate(stateDump, stateDump);
    }

    @Override
    public TokenList expand(Lexer ctx, TokenList src) {
        // A null expansion makes TabularEnvironment.renderTabular keep the unexpanded expression.
        return null;
    }

    @Override
    public Object clone() {
        return new CasesEnvironment(getName());
    }

    @Override
    public TokenList expandSimple(Lexer stateDump) {
        return null;
    }
}
