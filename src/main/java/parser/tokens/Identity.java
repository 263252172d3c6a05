/*
 * A lexer token carrying a name as read from the input, always typed IDENTITY.
 */
package parser.tokens;

public class Identity implements Token {
    private String name;

    public Identity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public TokenType getType() {
        return TokenType.IDENTITY;
    }
}
