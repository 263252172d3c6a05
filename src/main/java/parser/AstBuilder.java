/*
 * Drives the lexer and the LR parser together: each token becomes an AST node that is fed to the
 * parser until it accepts, and the parser's top node is the result.
 */
package parser;

import parser.ast.AstNodeBuilder;
import parser.ast.Node;
import parser.lrparser.Parser;
import parser.tokens.Lexer;

public class AstBuilder {
    private Lexer lexer;
    private Parser lrParser;

    public AstBuilder(Lexer lexer, Parser lrParser) {
        this.lexer = lexer;
        this.lrParser = lrParser;
    }

    public Node build(String input) {
        lexer.setInput(input);
        // The loop ends only on acceptance, and Main calls init between inputs before building
        // again.
        while (!lrParser.isAccepted()) {
            lexer.next();
            lrParser.parse(AstNodeBuilder.fromToken(lexer.peek()));
        }
        return lrParser.peek();
    }

    public void init() {
        lrParser.init();
    }
}
