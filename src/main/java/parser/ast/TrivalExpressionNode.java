/*
 * Wraps one expression under another grammar kind: it reports its own type but flattens to exactly
 * the inner expression's polynomial.
 */
package parser.ast;

import sym.Polynomial;

public class TrivalExpressionNode implements ExpressionNode {
    private AstType type;
    private ExpressionNode expr;

    public TrivalExpressionNode(AstType type, ExpressionNode expr) {
        this.type = type;
        this.expr = expr;
    }

    @Override
    public AstType getType() {
        return type;
    }

    @Override
    public Polynomial flattenToExpr() {
        return expr.flattenToExpr();
    }
}
