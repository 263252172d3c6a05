/*
 * Reduces by one rule: pops rhsSize nodes, builds one node from them and feeds it back to the
 * parser, then re-feeds the lookahead node.
 */
package parser.lrparser;

import java.util.ArrayList;
import java.util.Collections;

import parser.ast.Node;

public class ReduceAction implements Action {
    private AstProducer producer;
    private int rhsSize;

    public ReduceAction(AstProducer producer, int rhsSize) {
        this.producer = producer;
        this.rhsSize = rhsSize;
    }

    @Override
    public boolean handle(Parser parser, Node node) {
        ArrayList<Node> nodeList = new ArrayList<>(rhsSize);
        for (int i = rhsSize - 1; i >= 0; i--) {
            nodeList.add(parser.pop());
        }
        // Pops come out last-first, so for stack a b c the list is c b a, and reversing it gives a
        // b c.
        Collections.reverse(nodeList);
        parser.parse(producer.apply(nodeList));
        parser.parse(node);
        return true;
    }
}
