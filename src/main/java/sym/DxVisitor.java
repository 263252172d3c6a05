/*
 * Differentiates symbolic expressions into Polynomials, recursing from a polynomial to its terms
 * and from terms to their factors. Sums are scaled by coefficients, products use the product rule,
 * exp uses the chain rule and powers use the power rule.
 */
package sym;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Map;

import lanrito.BaseVisitor;

public class DxVisitor extends BaseVisitor<Polynomial> {
    @Override
    public Polynomial visit(Polynomial poly) {
        Polynomial res = new Polynomial();
        for (Map.Entry<Term, BigInteger> entry : poly.getEntrySet()) {
            Term term = entry.getKey();
            BigInteger coe = entry.getValue();
            Polynomial derivative = visit(term);
            // A coefficient of 3 on a term whose derivative is 2*x contributes 6*x.
            res = res.add(derivative.mul(coe));
        }
        res.cleanZero();
        return res;
    }

    @Override
    public Polynomial visit(Term term) {
        Polynomial res = new Polynomial();
        ArrayList<IVariable> variables = new ArrayList<>(term.getVariables());
        // product rule: differentiate one factor, keep the others
        for (int i = 0; i < variables.size(); i++) {
            IVariable var = variables.get(i);
            Polynomial derivative = visit(var);
            for (int j = 0; j < variables.size(); j++) {
                if (j != i) {
                    IVariable otherVar = variables.get(j);
                    // Each other factor is wrapped in its own single-factor Term and multiplied in
                    // with coefficient one.
                    derivative = derivative.mul(new Term(otherVar), BigInteger.ONE);
                }
            }
            res = res.add(derivative);
        }
        res.cleanZero();
        return res;
    }

    @Override
    public Polynomial visit(Exp variable) {
        // Chain rule: the exponent's derivative times exp of the same exponent.
        Polynomial polynomial = visit(variable.getPow()).mul(new Term(variable), BigInteger.ONE);
        polynomial.cleanZero();
        return polynomial;
    }

    @Override
    public Polynomial visit(Variable variable) {
        // A zero power is a constant factor, so its derivative is the empty polynomial, which is
        // zero.
        if (variable.getPower().equals(BigInteger.ZERO)) {
            return new Polynomial();
        }
        // A power of 3 gives coefficient 3 and power 2; the index is kept unchanged.
        Term term = new Term(new Variable(variable.getIndex(), variable.getPower().subtract(BigInteger.ONE)));
        term.cleanOne();
        Polynomial polynomial = new Polynomial(term, variable.getPower());
        polynomial.cleanZero();
        return polynomial;
    }
}
