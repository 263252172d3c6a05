/*
 * Represents exp of a Polynomial exponent as a factor inside Terms. Multiplying two Exp factors
 * adds their exponents, and an exponent of zero counts as one. toString picks a short printed form
 * by pulling part of the exponent's coefficient gcd out as an outer power.
 */
package sym;

import java.math.BigInteger;
import java.util.HashMap;

import parser.identity.IdentityIndex;

public class Exp implements Func {
    protected Polynomial getPow() {
        return expr;
    }

    private Polynomial expr = new Polynomial();

    public Exp() {
    }

    public Exp(Polynomial expr) {
        this.expr = expr;
    }

    @Override
    public String getName() {
        return "__FUNC_EXP__";
    }

    /**
     * Equality depends only on the exponent; the hash also mixes in the fixed name.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Exp exp)) return false;
        return expr.equals(exp.expr);
    }

    @Override
    public int hashCode() {
        return expr.hashCode() * 31 + getName().hashCode();
    }

    @Override
    public String toString() {
        if (expr.equalToZero()) {
            return "1";
        }
        if (expr.isConstant()) {
            return "exp(" + expr.toString() + ")";
        }
        if (expr.isFactorLike()) {
            return "exp(" + expr.toString() + ")";
        }
        // A single factor-like term with positive gcd, such as an exponent of 6 times one factor,
        // prints as exp of that factor raised to 6.
        if (expr.size() == 1 && expr.getEntrySet().stream().allMatch(entry -> entry.getKey().isFactorLike()) && expr.gcd().signum() == 1) {
            return "exp(" + expr.div(expr.gcd()) + ")^" + expr.gcd();
        }
        // The exponent is nonzero here, so gcd has at least one coefficient to reduce over.
        BigInteger gcd = expr.gcd().abs();
        int len = expr.toString().length();
        String bestInner = expr.toString();
        BigInteger bestPower = BigInteger.ONE;
        boolean shortened = false;
        // pull a factor of the gcd out as the exponent if that gives a shorter string
        for (int m = 1; m <= 9; m++) {
            if (!gcd.mod(BigInteger.valueOf(m)).equals(BigInteger.ZERO)) continue;
            BigInteger power = gcd.divide(BigInteger.valueOf(m));
            String inner = expr.div(power).toString();
            int formLength = inner.length() + 1 + power.toString().length();
            if (formLength < len) {
                len = formLength;
                bestInner = inner;
                bestPower = power;
                shortened = true;
            }
        }
        if (shortened) {
            return "exp((" + bestInner + "))^" + bestPower;
        } else {
            return "exp((" + bestInner + "))";
        }
    }

    @Override
    public IVariable mul(IVariable other) {
        // Only another Exp can be merged, turning exp(a)*exp(b) into exp(a+b).
        if (!(other instanceof Exp exp)) {
            throw new RuntimeException("Cannot multiply " + this.getName() + "and " + other.getName());
        }
        return new Exp(this.expr.add(exp.expr));
    }

    @Override
    public boolean equalsToOne() {
        return expr.equalToZero();
    }

    @Override
    public Polynomial eval(HashMap<IdentityIndex, Polynomial> mapObjects) {
        // Substitutes inside the exponent and returns a one-term polynomial that holds the new
        // Exp.
        Term term = new Term(new Exp(expr.eval(mapObjects)));
        term.cleanOne();
        Polynomial polynomial = new Polynomial(term);
        polynomial.cleanZero();
        return polynomial;
    }
}
