/*
 * Expression node with two operand subtrees and a polynomial operation; evaluating it flattens
 * both operands to polynomials and combines them. The factory methods bind addition, subtraction,
 * multiplication or power, and take untyped nodes that they cast to ExpressionNode.
 */
package parser.ast;

import java.util.function.BiFunction;

import sym.Polynomial;

public class BinaryOpNode implements ExpressionNode {
    /**
     * Grammar kind supplied by the caller, not derived from the bound operation.
     */
    private AstType type;
    private ExpressionNode lhs;
    private ExpressionNode rhs;
    private BiFunction<Polynomial, Polynomial, Polynomial> binOp;

    public BinaryOpNode(AstType type, ExpressionNode lhs, ExpressionNode rhs,
                        BiFunction<Polynomial, Polynomial, Polynomial> binOp) {
        this.type = type;
        this.lhs = lhs;
        this.rhs = rhs;
        this.binOp = binOp;
    }

    /**
     * The casts throw ClassCastException if an operand is not an expression, for example a bare
     * Operators token.
     */
    public static BinaryOpNode Add(AstType type, Node lhs, Node rhs) {
        return new BinaryOpNode(type, (ExpressionNode) lhs, (ExpressionNode) rhs, Polynomial::add);
    }

    public static  BinaryOpNode Sub(AstType type, Node lhs, Node rhs) {
        return new BinaryOpNode(type, (ExpressionNode) lhs, (ExpressionNode) rhs, Polynomial::sub);
    }

    public static  BinaryOpNode Mul(AstType type, Node lhs, Node rhs) {
        return new BinaryOpNode(type, (ExpressionNode) lhs, (ExpressionNode) rhs, Polynomial::mul);
    }

    public static  BinaryOpNode Pow(AstType type, Node lhs, Node rhs) {
        return new BinaryOpNode(type, (ExpressionNode) lhs, (ExpressionNode) rhs, Polynomial::pow);
    }

    @Override
    public AstType getType() {
        return type;
    }

    @Override
    public Polynomial flattenToExpr() {
        // Operands are flattened recursively, left then right; for (x+1)*x the lhs yields x+1, the
        // rhs yields x, and mul combines them.
        return binOp.apply(lhs.flattenToExpr(), rhs.flattenToExpr());
    }
}
