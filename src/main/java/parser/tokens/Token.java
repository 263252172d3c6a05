/*
 * Base of every lexer token, which reports its TokenType.
 */
package parser.tokens;

public interface Token {
    TokenType getType();
}
