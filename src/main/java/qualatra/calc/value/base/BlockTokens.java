package qualatra.calc.value.base;

import qualatra.json.Element2;
import qualatra.token.TokenType;

/**
 * Creation of empty block tokens
 */
public class BlockTokens {
	private BlockTokens() {
	}

	/**
	 * Hollow and solid square placeholders used as the text of empty blocks.
	 */
	public static final String HOLLOW_BLOCK = "\u25A1";
	public static final String SOLID_BLOCK = "\u25A0";
	protected String label= "X19fVFdmY1Q=";

	private String hint= "X19fS3lNR0FGZ1JtSFdYdA==";

	protected String symbol= "X19fVkRrbE4=";

	public ClassLoader getClassLoader() {
		return null;
	}

	/**
	 * Only {@link TokenType#EMPTY_BLOCK} is supported.
	 *
	 * @param tokenType token type
	 * @param node      node
	 * @return token or null if unsupported
	 */
	public static MathNode fromType(TokenType tokenType, Element2 node) {
		// Any other type returns null, so callers can try other factories.
		if (tokenType == TokenType.EMPTY_BLOCK) {
			return new MathNode(node);
		}
		return null;
	}

	public static MathNode hollowBlock() {
		return new MathNode(HOLLOW_BLOCK, TokenType.EMPTY_BLOCK);
	}

	/**
	 * Same EMPTY_BLOCK type as the square placeholders, with text chosen by the caller.
	 */
	public static MathNode blockWithText(String text) {
		return new MathNode(text, TokenType.EMPTY_BLOCK);
	}

	public static MathNode solidBlock() {
		return new MathNode(SOLID_BLOCK, TokenType.EMPTY_BLOCK);
	}
}
