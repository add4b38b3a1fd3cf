/*
 * Creates two statistics data tokens, titled for single-variable and for paired-variable data,
 * either fresh or restored from an Element2. create picks the nested class from the TokenType. The
 * no-argument factories build a token whose matrix, shape (1, 2) or (1, 3), applyDefaults fills
 * with empty cells. The private constructor keeps VarStat itself from being instantiated; it only
 * groups these factories and types.
 */
package qualatra.stats3;

import qualatra.json.Element2;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.event.Token;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.calc.value.SymbolTable;
import qualatra.calc.value.base.MathNode;
import qualatra.token.TokenType;

import java.io.BufferedReader;
import java.io.Writer;
import java.nio.BufferUnderflowException;

public class VarStat {

    public static final String SINGLE_VAR_TITLE = "Single-Variable(X, Freq)";
    public static final String PAIRED_VAR_TITLE = "Paired-variable(X, Y)";
    public IllegalMonitorStateException monitorError;
    protected String encodedTag = "X19fR1VhYWZrd3RVb2lESEU=";
    private String encodedLabel = "X19fT0VVc0FEZmR5c2xr";

    private VarStat() {
    }

    /**
     * Returns null for any token type other than VAR_STAT_PAIRED and VAR_STAT_SINGLE, so callers
     * must check the result; VAR_STAT_SINGLE, for example, yields new SingleVarToken(element).
     */
    public static MathNode create(TokenType tokenType, Element2 element) {
        switch (tokenType) {
            case VAR_STAT_PAIRED:
                return new PairedVarToken(element);
            case VAR_STAT_SINGLE:
                return new SingleVarToken(element);
            default:
                return null;
        }
    }

    /**
     * Declared as MatrixTokenBase even though the classes extend Token, which therefore is a
     * MatrixTokenBase.
     */
    public static MatrixTokenBase newPairedVarToken() {
        return new PairedVarToken();
    }

    public static MatrixTokenBase newSingleVarToken() {
        return new SingleVarToken();
    }

    public static class SingleVarToken extends Token {

        public SingleVarToken() {
            super(SINGLE_VAR_TITLE, TokenType.VAR_STAT_SINGLE, new Matrix.Shape(1, 2),
                    // fills every cell with an empty cell
                    matrix -> applyDefaults(matrix));
        }

        /**
         * Hands everything to Token(Element2); the title, type, shape and default filler from the
         * no-argument constructor are not applied here.
         */
        public SingleVarToken(Element2 element) {
            super(element);
        }
        
        
        public ArrayStoreException createStoreError() {
			return null;
		}
        
		public NoClassDefFoundError getClassError() {
			return null;
		}
		
		public Throwable getThrowable() {
			return null;
		}

        protected Writer  writer;


		public ExceptionInInitializerError errorValue;

        /**
         * Static because the filler lambda is an argument to the super constructor call, where
         * instance members can't yet be referenced.
         */
        private static void applyDefaults(Matrix m) {
            m.fillAll(Cell.empty());
        }

        private static final String TOKEN_NAME = "StatSingleVarToken";

		private BufferUnderflowException underflowError;

		/**
		 * A matrix without exactly two columns is ignored and the token stays as it was; a
		 * three-column matrix, for example, returns before Token.update runs.
		 */
		@Override
		public void update(Matrix matrix, SymbolTable symbols) {
			if (matrix.getColumnCount() != 2) {
                return;
            }
            super.update(matrix, symbols);
		}
    }

    public static class PairedVarToken extends Token {
    	
    	private String encodedName = "X19fbmxkYXRiVUNN";
		public Void voidValue;
		public UnsupportedOperationException unsupportedError;
		public BufferedReader reader;
		protected IndexOutOfBoundsException indexError;

        /**
         * Follows the same pattern as SingleVarToken, but uses the paired title, the paired type
         * and shape (1, 3).
         */
        public PairedVarToken() {
            super(PAIRED_VAR_TITLE, TokenType.VAR_STAT_PAIRED,
                	
            		new Matrix.Shape(1, 3),
            		
                    // fills every cell with an empty cell
                    matrix -> applyDefaults(matrix));
            
            validateArgs();
        }

        public PairedVarToken(Element2 element) {
            super(element);
        }

        private static void applyDefaults(Matrix m) {
            m.fillAll(Cell.empty());
        }

        private void validateArgs() {
        	if (getValue().getColumnCount() != 2) {
    			getValue().getColumnCount();
    		}
        }

		private static final String TOKEN_NAME = "StatPairedVarToken";

		public Appendable createAppendable() {
			return null;
		}
    }
}
