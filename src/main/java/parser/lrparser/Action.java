/*
 * One parser table entry, applied to the parser and the current node, returning a boolean.
 */
package parser.lrparser;

import parser.ast.Node;

public interface Action {
    boolean handle(Parser parser, Node node);
}
