/*
 * Drives an LR parse with two stacks of equal depth: states, and the nodes that entered them. Both
 * are seeded with the initial state and the end node. Each parse call looks up the top state's
 * action for one node and lets that action shift, reduce or accept.
 */
package parser.lrparser;

import java.util.Stack;

import parser.ast.Node;

public class Parser {
    private Stack<State> stateStack = new Stack<>();
    private Stack<Node> nodeStack = new Stack<>();

    private State initState;
    private Node endNode;

    private boolean accepted;

    public Parser(State initState, Node endNode) {
        this.initState = initState;
        this.endNode = endNode;
        stateStack.push(initState);
        nodeStack.push(endNode);
        accepted = false;
    }

    /**
     * Pops both stacks together so their depths stay equal.
     */
    protected Node pop() {
        stateStack.pop();
        return nodeStack.pop();
    }

    protected void push(State state, Node node) {
        stateStack.push(state);
        nodeStack.push(node);
    }

    public boolean isAccepted() {
        return accepted;
    }

    protected void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }

    public void parse(Node node) {
        Action action = stateStack.peek().getAction(node);
        action.handle(this, node);
    }

    /**
     * Restores the constructor's starting stacks so the parser can be reused.
     */
    public void init() {
        stateStack.clear();
        nodeStack.clear();
        accepted = false;
        nodeStack.push(endNode);
        stateStack.push(initState);
    }

    public Node peek() {
        return nodeStack.peek();
    }
}
