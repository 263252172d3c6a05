/*
 * Any input that reaches this action aborts parsing with a RuntimeException.
 */
package parser.lrparser;

import parser.ast.Node;

public class ErrorAction implements Action {
    @Override
    public boolean handle(Parser parser, Node node) {
        throw new RuntimeException("Error action");
    }
}
