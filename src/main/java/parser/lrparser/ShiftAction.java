/*
 * Pushes the incoming node together with this action's fixed target state.
 */
package parser.lrparser;

import parser.ast.Node;

public class ShiftAction implements Action {
    private State nextState;

    public ShiftAction(State nextState) {
        this.nextState = nextState;
    }

    @Override
    public boolean handle(Parser parser, Node node) {
        parser.push(nextState, node);
        return true;
    }
}
