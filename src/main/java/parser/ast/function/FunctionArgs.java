/*
 * Argument list built right-recursively, so arguments keep call order; getArgsPoly flattens each
 * one in that order for function application.
 */
package parser.ast.function;

import java.util.ArrayList;
import java.util.stream.Collectors;

import parser.ast.AstType;
import parser.ast.ExpressionNode;
import parser.ast.Node;

import sym.Polynomial;

public class FunctionArgs implements Node {
    private ArrayList<ExpressionNode> args = new ArrayList<>();

    public FunctionArgs(ExpressionNode expr) {
        args.add(expr);
    }

    /**
     * For f(a, b), FunctionArgs(b) holds [b], then FunctionArgs(a, that) holds [a, b].
     */
    public FunctionArgs(ExpressionNode node, FunctionArgs args) {
        this.args.add(node);
        this.args.addAll(args.getArgs());
    }

    public ArrayList<ExpressionNode> getArgs() {
        return args;
    }

    public ArrayList<Polynomial> getArgsPoly() {
        return args.stream().map(ExpressionNode::flattenToExpr).collect(Collectors.toCollection(ArrayList::new));
    }

    @Override
    public AstType getType() {
        return AstType.ARGS;
    }
}
