/*
 * A lexer token carrying an integer literal as an unbounded BigInteger, so large literals keep all
 * their digits; typed NUMBER.
 */
package parser.tokens;

import java.math.BigInteger;

public class Number implements Token {
    private BigInteger value;

    public Number(BigInteger value) {
        this.value = value;
    }

    public BigInteger getValue() {
        return value;
    }

    @Override
    public TokenType getType() {
        return TokenType.NUMBER;
    }
}
