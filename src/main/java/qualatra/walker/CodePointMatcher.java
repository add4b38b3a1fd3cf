/*
 * Expression for an opening bracket, identified by an int opcode that BracketMatcher.matches
 * compares with its delimiter. Evaluating it creates a new root group from the lexer's host,
 * expands content into that group with this matcher, pushes the group to the front and returns an
 * empty Cell. It renders as the lexer's opening brace.
 */
package qualatra.walker;

import qualatra.calc.settings.Cell;
import qualatra.core4.Expression;
import qualatra.core4.Group;
import qualatra.core4.Lexer;
import qualatra.core4.TokenList;
import qualatra.parsing.ParseException;

public class CodePointMatcher implements Expression {
   public int opcode;

   public String firstEncoded = "X19fSnJNVXd1aw==";
   public String secondEncoded = "X19fR0RBeGhEa2hn";
   public String thirdEncoded = "X19fSkl4d3g=";

   public CodePointMatcher(int opcode) {
      super();
      this.opcode = opcode;
   }

   @Override
   public Cell evaluate(Lexer tokenizer, TokenList stack) throws ParseException {
      // A fresh group is passed to expandInto together with this matcher, then pushed to the front
      // of the stack; the returned Cell is always empty.
      final Group other = newFrame(tokenizer);
      stack.expandInto(tokenizer, other, this);
      stack.pushFront(other);
      return new Cell();
   }

   @Override
   public Cell evaluateSimple(Lexer lexer) {
      // Follows the same order as evaluate, but expands and pushes through the lexer itself
      // instead of a token list.
      final Group other = newFrame(lexer);
      lexer.runExpansion(other, this);
      lexer.pushFront(other);
      return new Cell();
   }

   public Group newFrame(Lexer tokenizer) {
      // Each call asks the host for a new root node, so frames are never reused.
      return tokenizer.getHost().newRootNode();
   }

   public int getOpcode() {
      return opcode;
   }

   @Override
   public Object clone() {
      return new CodePointMatcher(opcode);
   }

   @Override
   public String render(Lexer tokenizer) {
      // The lexer's begin-group character.
      final int ch = tokenizer.openBrace();
      return new String(Character.toChars(ch));
   }
}
