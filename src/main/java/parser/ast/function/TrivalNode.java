/*
 * Pairs any node with a grammar kind; Main unwraps it with getNode to reach the definition or
 * expression inside.
 */
package parser.ast.function;

import parser.ast.AstType;
import parser.ast.Node;

public class TrivalNode implements Node {
    private Node node;
    private AstType type;

    public TrivalNode(AstType type, Node node) {
        this.node = node;
        this.type = type;
    }

    public Node getNode() {
        return node;
    }

    @Override
    public AstType getType() {
        return type;
    }
}
