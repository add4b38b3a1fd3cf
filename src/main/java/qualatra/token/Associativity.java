package qualatra.token;

/**
 * How an operator token groups with its operands.
 */
public enum Associativity {
    NONE,
    LEFT_ASSOCIATIVE,
    RIGHT_ASSOCIATIVE,
    PREFIX,
    POSTFIX
}
