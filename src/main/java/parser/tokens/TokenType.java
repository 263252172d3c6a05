/*
 * Lists the token kinds, including the EOL and SPACE markers.
 */
package parser.tokens;

public enum TokenType {
    NUMBER, IDENTITY, ADD, SUB, MUL, DIV, MOD, POW, LPAR, RPAR, COMMA, EQUAL, EOL, SPACE;

}
