package qualatra.arrays2;

import org.matheclipse.core.expression.F;
import qualatra.expression.ArgumentList;
import qualatra.expression.Expression;
import qualatra.expression.IndexFunction;

import java.util.function.Supplier;

/**
 * Builds nested lists with the given dimensions; positions are 1-based.
 */
public class NestedArrays {

    public static ArgumentList fromSource(IndexFunction<Expression> source, int[] dims) {
        return SourceGrid.applyTo(new SourceGrid(source, dims), F.List);
    }

    public static ArgumentList fromSupplier(Supplier<Expression> supplier, int[] dims) {
        return SupplierGrid.applyTo(new SupplierGrid(supplier, dims), F.List);
    }

    public static class SourceGrid {
        public final IndexFunction<Expression> source;
        public final int[] dims;

        public SourceGrid(IndexFunction<Expression> source, int[] dims) {
            this.source = source;
            this.dims = dims;
        }

        public static ArgumentList applyTo(SourceGrid sourceGrid, Expression function) {
            return sourceGrid.fill(function);
        }

        public final ArgumentList fill(Expression function) {
            ArgumentList args = F.newList(function, dims[0]);
            fillLevel(args, 0, initialIndex());
            return args;
        }

        public final void fillLevel(ArgumentList args, int level, int[] currentIndex) {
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
                    ArgumentList nestedList = F.newList(F.List, nextDim);
                    args.set(i, nestedList);
                    fillLevel(nestedList, level + 1, currentIndex);
                }
            }
        }

        public final int[] initialIndex() {
            int length = dims.length;
            int[] initialIndex = new int[length];
            for (int i = 0; i < length; i++) {
                initialIndex[i] = 1;
            }
            return initialIndex;
        }

    }

    public static class SupplierGrid {
        public final Supplier<Expression> supplier;
        public final int[] dims;

        public SupplierGrid(Supplier<Expression> supplier, int[] dims) {
            this.supplier = supplier;
            this.dims = dims;
        }

        public static ArgumentList applyTo(SupplierGrid sourceGrid, Expression function) {
            return sourceGrid.fill(function);
        }

        public final ArgumentList fill(Expression function) {
            ArgumentList args = F.newList(function, dims[0]);
            fillLevel(args, 0);
            return args;
        }

        public final void fillLevel(ArgumentList args, int level) {
            int dim = dims[level];
            if ((dims.length - 1) == level) {
                for (int i = 1; i <= dim; i++) {
                    args.set(i, supplier.get());
                }
            } else {
                int nextDim = dims[level + 1];
                for (int i = 1; i <= dim; i++) {
                    ArgumentList nestedList = F.newList(F.List, nextDim);
                    args.set(i, nestedList);
                    fillLevel(nestedList, level + 1);
                }
            }
        }

    }
}
