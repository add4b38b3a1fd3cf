/*
 * Builds a rectangular nested expression, a list of lists as deep as dims is long, and fills its
 * innermost slots either from a function of each element's 1-based index or from a supplier. Each
 * grid's fill creates the outer expression with the given head, and fillLevel recurses one level
 * per entry of dims, creating List subexpressions and setting them in place. For dims {2, 3} the
 * result holds two sublists of three elements each, filled in row order.
 */
package qualatra.arrays2;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IASTMutable;
import org.matheclipse.core.interfaces.IDimensionFunction;
import org.matheclipse.core.interfaces.IExpr;

import java.util.function.Supplier;

/**
 * Builds nested lists with the given dimensions; positions are 1-based.
 */
public class NestedArrays {

    /**
     * Passes List as the outer head too, so every level is a List; dims needs at least one entry,
     * since fill reads dims[0].
     */
    public static IASTMutable fromSource(IDimensionFunction<IExpr> source, int[] dims) {
        return SourceGrid.applyTo(new SourceGrid(source, dims), S.List);
    }

    public static IASTMutable fromSupplier(Supplier<IExpr> supplier, int[] dims) {
        return SupplierGrid.applyTo(new SupplierGrid(supplier, dims), S.List);
    }

    public static class SourceGrid {
        public final IDimensionFunction<IExpr> source;
        public final int[] dims;

        public SourceGrid(IDimensionFunction<IExpr> source, int[] dims) {
            this.source = source;
            this.dims = dims;
        }

        public static IASTMutable applyTo(SourceGrid sourceGrid, IExpr function) {
            return sourceGrid.fill(function);
        }

        public final IASTMutable fill(IExpr function) {
            IASTMutable args = F.astMutable(function, dims[0]);
            fillLevel(args, 0, initialIndex());
            return args;
        }

        /**
         * Fills positions 1..dims[level] of args, setting currentIndex[level] before each descent,
         * so at the innermost level every entry holds the current position, e.g. {2, 3} for the
         * last element of a 2×3 grid. The same array goes to every source call and is changed
         * afterwards, so a source that keeps it must copy it.
         */
        public final void fillLevel(IASTMutable args, int level, int[] currentIndex) {
            int dim = dims[level];
            if ((dims.length - 1) == level) {
                // innermost level: elements come from the source, given the current index
                for (int i = 1; i <= dim; i++) {
                    currentIndex[level] = i;
                    args.set(i, source.apply(currentIndex));
                }
            } else {
                int nextDim = dims[level + 1];
                for (int i = 1; i <= dim; i++) {
                    currentIndex[level] = i;
                    // Inner levels always get List as head, whatever head fill was given.
                    IASTMutable nestedList = F.astMutable(S.List, nextDim);
                    args.set(i, nestedList);
                    fillLevel(nestedList, level + 1, currentIndex);
                }
            }
        }

        /**
         * The ones are only placeholders: fillLevel writes each entry before the source reads it.
         */
        public final int[] initialIndex() {
            int length = dims.length;
            int[] initialIndex = new int[length];
            for (int i = 0; i < length; i++) {
                initialIndex[i] = 1;
            }
            return initialIndex;
        }

    }

    /**
     * Same walk over the shape as SourceGrid, but the supplier takes no index, so it is called
     * once per innermost element in row order; dims {2, 3} gives six calls.
     */
    public static class SupplierGrid {
        public final Supplier<IExpr> supplier;
        public final int[] dims;

        public SupplierGrid(Supplier<IExpr> supplier, int[] dims) {
            this.supplier = supplier;
            this.dims = dims;
        }

        public static IASTMutable applyTo(SupplierGrid sourceGrid, IExpr function) {
            return sourceGrid.fill(function);
        }

        public final IASTMutable fill(IExpr function) {
            IASTMutable args = F.astMutable(function, dims[0]);
            fillLevel(args, 0);
            return args;
        }

        public final void fillLevel(IASTMutable args, int level) {
            // A zero in dims leaves that level empty, and its loop makes no supplier calls and no
            // deeper lists.
            int dim = dims[level];
            if ((dims.length - 1) == level) {
                for (int i = 1; i <= dim; i++) {
                    args.set(i, supplier.get());
                }
            } else {
                int nextDim = dims[level + 1];
                for (int i = 1; i <= dim; i++) {
                    IASTMutable nestedList = F.astMutable(S.List, nextDim);
                    args.set(i, nestedList);
                    fillLevel(nestedList, level + 1);
                }
            }
        }

    }
}
