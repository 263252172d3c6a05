package parser.lrparser;

import java.util.ArrayList;
import java.util.function.Function;

import parser.ast.Node;

/**
 * Takes the nodes of a production's right-hand side in source order and returns the reduced node.
 */
public interface AstProducer extends Function<ArrayList<Node>, Node> {
}
