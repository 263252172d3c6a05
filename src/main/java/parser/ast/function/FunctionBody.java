/*
 * Holds the expression that forms a function definition's body, flattening it on request; the node
 * reports EXPR as its kind.
 */
package parser.ast.function;

import parser.ast.AstType;
import parser.ast.ExpressionNode;
import parser.ast.Node;

import sym.Polynomial;

public class FunctionBody implements Node {
    private ExpressionNode expr;

    public FunctionBody(ExpressionNode expr) {
        this.expr = expr;
    }

    public Polynomial flattenToExpr() {
        return expr.flattenToExpr();
    }

    @Override
    public AstType getType() {
        return AstType.EXPR;
    }
}
