/*
 * Expression for a closing bracket, identified by a delimiter character that defaults to '}'. It
 * cannot be evaluated and only renders as the lexer's closing brace. matches checks a
 * CodePointMatcher's opcode against the delimiter.
 */
package qualatra.walker;

import qualatra.calc.settings.Cell;
import qualatra.core4.Expression;
import qualatra.core4.Lexer;
import qualatra.core4.TokenList;
import qualatra.table5.TableException;

public class BracketMatcher implements Expression {
   public char delimiter;
   public String encodedText = "X19fckFqUFdXaHZLUW5VY0Y=";

   public BracketMatcher() {
      this('}');
   }

   public BracketMatcher(char delimiter) {
      this.delimiter = delimiter;
   }

   @Override
   public Cell evaluate(Lexer anchor, TokenList target) {
      // Both evaluation paths throw TableException, so this expression must never be evaluated
      // directly.
      throw new TableException();
   }

   @Override
   public Cell evaluateSimple(Lexer anchor) {
      throw new TableException();
   }

   public int getDelimiter() {
      return delimiter;
   }

   /**
    * Checks that the given opening bracket fits this closing delimiter;
    * a missing opener or any other delimiter counts as a match.
    */
   public boolean matches(CodePointMatcher accessor) {
      if (accessor == null) return true;
      // For example, with delimiter ']' only an opener whose opcode is '[' matches; a delimiter
      // other than these three accepts any opener.
      switch (getDelimiter()) {
         case '}':
            return accessor.getOpcode() == '{';
         case ']':
            return accessor.getOpcode() == '[';
         case ')':
            return accessor.getOpcode() == '(';
      }
      return true;
   }

   @Override
   public Object clone() {
      return new BracketMatcher(delimiter);
   }

   @Override
   public String render(Lexer tokenizer) {
      // The lexer's end-group character.
      final int ch = tokenizer.closeBrace();
      // Character.toChars turns a supplementary code point into a surrogate pair, so the result
      // may be two chars long.
      return new String(Character.toChars(ch));
   }
}
