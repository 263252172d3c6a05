/*
 * Turns a string into tokens one at a time: next moves to the following token and peek returns it,
 * so next must run before the first peek. A digit, a letter, whitespace or an operator character
 * each starts a token.
 */
package parser.tokens;

import java.math.BigInteger;

public class Lexer {
    public void setInput(String input) {
        this.input = input;
        pos = 0;
    }

    private String input;
    private int pos;
    private Token curToken;

    public Lexer() {
        input = "";
        pos = 0;
    }

    public Lexer(String input) {
        this.input = input;
        pos = 0;
    }

    public boolean isEnd() {
        return pos >= input.length();
    }

    public Token peek() {
        return curToken;
    }

    /**
     * At the end of input the token stays EOL on every later call. Whitespace is skipped and next
     * recurses, so SPACE never remains as the current token.
     */
    public void next() {
        if (isEnd()) {
            curToken = Text.EOL;
            return;
        }
        char ch = input.charAt(pos);
        if (Character.isDigit(ch)) {
            curToken = new Number(getNumber());
        } else if (Character.isAlphabetic(ch)) {
            curToken = new Identity(getVarName());
        } else if (Character.isWhitespace(ch)) {
            getSpace();
            curToken = Text.SPACE;
            next();
        } else {
            // A character with no operator mapping stores null as the token.
            curToken = Operators.toToken(ch);
            pos++;
        }
    }

    /**
     * Takes the longest run of digits as a BigInteger, so "123+4" yields 123 and leaves pos at 3.
     */
    private BigInteger getNumber() {
        int start = pos;
        while (!isEnd() && Character.isDigit(input.charAt(pos))) {
            pos++;
        }
        return new BigInteger(input.substring(start, pos));
    }

    /**
     * Letters only, so "ab1" yields "ab" and the 1 becomes a separate number.
     */
    private String getVarName() {
        int start = pos;
        while (!isEnd() && Character.isAlphabetic(input.charAt(pos))) {
            pos++;
        }
        return input.substring(start, pos);
    }

    private void getSpace() {
        while (!isEnd() && Character.isWhitespace(input.charAt(pos))) {
            pos++;
        }
    }
}
