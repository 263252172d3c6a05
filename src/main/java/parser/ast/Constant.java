/*
 * An AST leaf for an integer literal, typed NUMBER, that flattens to a polynomial built from its
 * BigInteger value.
 */
package parser.ast;

import java.math.BigInteger;

import sym.Polynomial;

public class Constant implements ExpressionNode {
    private BigInteger value;

    public Constant(BigInteger value) {
        this.value = value;
    }

    @Override
    public AstType getType() {
        return AstType.NUMBER;
    }

    @Override
    public Polynomial flattenToExpr() {
        return new Polynomial(value);
    }
}
