/*
 * Turns lexer tokens into AST leaf nodes for the parser. Numbers become fresh Constant nodes,
 * identifiers become Identity nodes indexed through the shared global identity manager, and any
 * other token type is looked up in a static table of shared operator and text singletons.
 */
package parser.ast;

import java.util.HashMap;

import parser.identity.IdentityManager;
import parser.tokens.Token;
import parser.tokens.TokenType;

public class AstNodeBuilder {
    /**
     * Filled once in the static block; a token type missing here, other than NUMBER and IDENTITY,
     * makes fromToken return null.
     */
    private static final HashMap<TokenType, Node> nodeMap = new HashMap<>();
    private static final IdentityManager idManager = IdentityManager.getGlobalInstance();

    static {
        nodeMap.put(TokenType.ADD, Operators.ADD);
        nodeMap.put(TokenType.SUB, Operators.SUB);
        nodeMap.put(TokenType.MUL, Operators.MUL);
        nodeMap.put(TokenType.DIV, Operators.DIV);
        nodeMap.put(TokenType.POW, Operators.POW);
        nodeMap.put(TokenType.LPAR, Operators.LPAR);
        nodeMap.put(TokenType.RPAR, Operators.RPAR);
        nodeMap.put(TokenType.SPACE, Text.SPACE);
        nodeMap.put(TokenType.EOL, Text.EOL);
        nodeMap.put(TokenType.COMMA, Operators.COMMA);
        nodeMap.put(TokenType.EQUAL, Operators.EQUAL);
    }

    public static Node fromToken(Token token) {
        if (token.getType() == TokenType.NUMBER) {
            parser.tokens.Number number = (parser.tokens.Number) token;
            return new Constant(number.getValue());
        } else if (token.getType() == TokenType.IDENTITY) {
            // The manager resolves the name to an index and registers it with type IDENTITY when
            // needed, so the same name always maps to one shared index.
            return new Identity(idManager.getOrRegisterIdentity(((parser.tokens.Identity)token).getName(), AstType.IDENTITY));
        } else {
            return nodeMap.get(token.getType());
        }
    }
}
