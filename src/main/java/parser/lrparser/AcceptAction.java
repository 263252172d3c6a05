/*
 * Ends parsing: marks the parser accepted and replaces the top node with the callback's result,
 * pushed with a null state.
 */
package parser.lrparser;

import java.util.function.Function;

import parser.ast.Node;

public class AcceptAction implements Action {
    private Function<Node, Node> acceptCallback;

    public AcceptAction(Function<Node, Node> acceptCallback) {
        this.acceptCallback = acceptCallback;
    }

    @Override
    public boolean handle(Parser parser, Node node) {
        parser.setAccepted(true);
        parser.push(null, acceptCallback.apply(parser.pop()));
        return true;
    }
}
