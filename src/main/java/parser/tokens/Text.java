/*
 * Lexer tokens for end of line and space, each reporting its matching TokenType.
 */
package parser.tokens;

public enum Text implements Token {
    EOL {
        @Override
        public TokenType getType() {
            return TokenType.EOL;
        }
    },
    SPACE {
        @Override
        public TokenType getType() {
            return TokenType.SPACE;
        }
    }
}
