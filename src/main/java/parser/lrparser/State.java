/*
 * Holds one LR state's action table, indexed by the ordinal of a node's type; setActions lets
 * tables be filled after the states exist.
 */
package parser.lrparser;

import java.util.ArrayList;

import parser.ast.Node;

public class State {
    private ArrayList<Action> actions;
    public State() {

    }
    public State(ArrayList<Action> actions) {
        this.actions = actions;
    }
    public void setActions(ArrayList<Action> actions) {
        this.actions = actions;
    }

    public Action getAction(Node node) {
        return actions.get(node.getType().ordinal());
    }
}
