/*
 * Expression node with one operand, whose flattened polynomial is passed through a bound function.
 */
package parser.ast;

import java.util.function.Function;

import sym.Polynomial;

public class UnaryOpNode implements ExpressionNode {
    private AstType type;
    private ExpressionNode expr;
    private Function<Polynomial, Polynomial> unaryOp;

    public UnaryOpNode(AstType type, ExpressionNode expr, Function<Polynomial, Polynomial> unaryOp) {
        this.type = type;
        this.expr = expr;
        this.unaryOp = unaryOp;
    }

    /**
     * The identity function leaves the operand's polynomial unchanged.
     */
    public static UnaryOpNode Pro(AstType type, Node expr) {
        return new UnaryOpNode(type, (ExpressionNode) expr, p -> p);
    }

    /**
     * The operand must be an ExpressionNode, or the cast throws ClassCastException.
     */
    public static UnaryOpNode Neg(AstType type, Node expr) {
        return new UnaryOpNode(type, (ExpressionNode) expr, Polynomial::neg);
    }

    @Override
    public AstType getType() {
        return type;
    }

    @Override
    public Polynomial flattenToExpr() {
        return unaryOp.apply(expr.flattenToExpr());
    }
}
