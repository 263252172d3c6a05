/*
 * Stores a polynomial as a map from Term to BigInteger coefficient, with new Term() as the
 * constant key. Arithmetic returns new Polynomials, and cleanZero drops zero coefficients so that
 * equality, size and the constant checks see no zero entries. Several methods also clean their
 * argument in place.
 */
package sym;

import java.math.BigInteger;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import parser.identity.IdentityIndex;

public class Polynomial {
    private HashMap<Term, BigInteger> powCoeMap = new HashMap<>();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Polynomial polynomial)) return false;
        return powCoeMap.equals(polynomial.powCoeMap);
    }

    @Override
    public int hashCode() {
        return powCoeMap.hashCode();
    }

    @Override
    public String toString() {
        // Cleans this instance first, so an all-zero map prints as "0".
        cleanZero();
        if (powCoeMap.isEmpty()) {
            return "0";
        }
        StringBuilder res = new StringBuilder();
        boolean isFirst = true;
        // Terms are sorted by descending coefficient, so positive ones lead; a plus sign is
        // written only before later positive entries, since negative coefficients carry their own
        // minus.
        for (var entry : powCoeMap.entrySet().stream().sorted((a, b) -> b.getValue().compareTo(a.getValue())).toList()) {
            Term term = entry.getKey();
            BigInteger coe = entry.getValue();
            if (term.equalsToOne()) {
                if (!isFirst && coe.signum() == 1) {
                    res.append("+");
                }
                res.append(coe);
            } else {
                if (!isFirst && coe.signum() == 1) {
                    res.append("+");
                }
                // Coefficients 1 and -1 are left off, giving "term" and "-term"; other
                // coefficients print as coefficient*term.
                if (coe.equals(BigInteger.ONE)) {
                    res.append(term);
                } else if (coe.equals(BigInteger.ONE.negate())) {
                    res.append("-").append(term);
                } else {
                    res.append(coe).append("*").append(term);
                }
            }
            isFirst = false;
        }
        return res.toString();
    }

    @Override
    public Polynomial clone() {
        Polynomial polynomial = new Polynomial();
        // HashMap.clone is shallow: the copy has its own map but shares the Term keys.
        polynomial.powCoeMap = (HashMap<Term, BigInteger>) this.powCoeMap.clone();
        return polynomial;
    }

    public Polynomial() {
    }

    public Polynomial(Term term) {
        powCoeMap.put(term.clone(), BigInteger.ONE);
    }

    public Polynomial(IdentityIndex index) {
        powCoeMap.put(new Term(new Variable(index)), BigInteger.ONE);
    }

    /**
     * Unlike the single-Term constructor, this one stores the term without cloning it.
     */
    public Polynomial(Term term, BigInteger coe) {
        powCoeMap.put(term, coe);
    }

    public Polynomial(BigInteger coe) {
        powCoeMap.put(new Term(), coe);
    }


    public int size() {
        return powCoeMap.size();
    }

    protected Collection<Map.Entry<Term, BigInteger>> getEntrySet() {
        return powCoeMap.entrySet();
    }

    public Polynomial neg() {
        Polynomial res = new Polynomial();
        powCoeMap.forEach((term, coe) -> res.powCoeMap.put(term, coe.negate()));
        res.cleanZero();
        return res;
    }

    public Polynomial add(Polynomial other) {
        Polynomial res = this.clone();
        other.cleanZero();
        // Each entry of other is added to the copy's coefficient for the same Term, so like terms
        // are summed.
        other.powCoeMap.forEach(res::addTerm);
        res.cleanZero();
        return res;
    }

    public void addTerm(Term term) {
        // Adds one to the coefficient and, unlike the two-argument form, does not clean zeros.
        powCoeMap.put(term, powCoeMap.getOrDefault(term, BigInteger.ZERO).add(BigInteger.ONE));
    }

    public void addTerm(Term term, BigInteger coe) {
        powCoeMap.put(term, powCoeMap.getOrDefault(term, BigInteger.ZERO).add(coe));
        cleanZero();
    }

    public Polynomial sub(Polynomial other) {
        Polynomial res = this.clone();
        other.cleanZero();
        other.powCoeMap.forEach((term, coe) -> res.powCoeMap.put(term, this.powCoeMap.getOrDefault(term, BigInteger.ZERO).subtract(coe)));
        res.cleanZero();
        return res;
    }

    public Polynomial mul(Term term, BigInteger coe) {
        Polynomial res = new Polynomial();
        // Every term is multiplied by the given term and every coefficient by coe.
        this.powCoeMap.forEach((t, c) -> res.powCoeMap.put(term.mul(t), coe.multiply(c)));
        res.cleanZero();
        return res;
    }

    public Polynomial mul(BigInteger coe) {
        Polynomial res = new Polynomial();
        this.powCoeMap.forEach((t, c) -> res.powCoeMap.put(t, coe.multiply(c)));
        res.cleanZero();
        return res;
    }

    public Polynomial mul(Polynomial other) {
        // Swaps so that the loop runs over the smaller polynomial; the one-element array lets the
        // lambda replace the running sum.
        if (this.powCoeMap.size() < other.powCoeMap.size()) {
            return other.mul(this);
        }
        other.cleanZero();
        Polynomial[] res = new Polynomial[1];
        res[0] = new Polynomial();
        other.powCoeMap.forEach((term, coe) -> res[0] = res[0].add(this.mul(term, coe)));
        res[0].cleanZero();
        return res[0];
    }

    public Polynomial div(BigInteger coe) {
        Polynomial res = new Polynomial();
        // BigInteger.divide truncates toward zero, so 7 divided by 2 gives 3 and -7 gives -3.
        powCoeMap.forEach((t, c) -> res.addTerm(t, c.divide(coe)));
        res.cleanZero();
        return res;
    }

    // exponentiation by squaring
    public Polynomial pow(BigInteger t) {
        // For t = 5, binary 101: res takes cur, cur squares twice to the fourth power, and res
        // multiplies by it to reach the fifth power. A zero or negative t returns the constant 1.
        Polynomial res = new Polynomial();
        Polynomial cur = this.clone();
        res.powCoeMap.put(new Term(), BigInteger.ONE);
        while (t.compareTo(BigInteger.ZERO) > 0) {
            if (t.and(BigInteger.ONE).equals(BigInteger.ONE)) {
                res = res.mul(cur);
                // Stopping at the last bit skips one unneeded squaring.
                if (t.equals(BigInteger.ONE)) {
                    break;
                }
            }
            cur = cur.mul(cur);
            t = t.shiftRight(1);
        }
        return res;
    }

    public Polynomial pow(Polynomial t) {
        // The assert runs only with assertions enabled; a nonzero constant's value is read from
        // the new Term() key.
        assert t.isConstant();
        if (t.equalToZero()) {
            return new Polynomial(new Term(), BigInteger.ONE);
        }
        return pow(t.powCoeMap.get(new Term()));
    }

    protected void cleanZero() {
        powCoeMap.entrySet().removeIf(entry -> entry.getValue().equals(BigInteger.ZERO));
    }

    protected boolean equalToZero() {
        cleanZero();
        return powCoeMap.isEmpty();
    }

    protected boolean isConstant() {
        cleanZero();
        return powCoeMap.keySet().stream().allMatch(Term::equalsToOne);
    }

    protected boolean isFactorLike() {
        // Factor-like means constant, or exactly one term that is itself factor-like with
        // coefficient 1.
        return isConstant() || (powCoeMap.size() == 1 && powCoeMap.keySet().stream().allMatch(Term::isFactorLike) && powCoeMap.values().stream().allMatch(v -> v.equals(BigInteger.ONE)));
    }

    public Polynomial eval(HashMap<IdentityIndex, Polynomial> mapObjects) {
        Polynomial res = new Polynomial();
        for (Map.Entry<Term, BigInteger> entry : powCoeMap.entrySet()) {
            Term term = entry.getKey();
            BigInteger coe = entry.getValue();
            res = res.add(term.eval(mapObjects).mul(coe));
        }
        // Only this instance's zeros are cleaned here; the result was built by add, which already
        // removed its zeros.
        cleanZero();
        return res;
    }

    public BigInteger gcd() {
        // Reduces all coefficients with BigInteger.gcd, so the result is never negative; an empty
        // polynomial makes Optional.get throw NoSuchElementException.
        return powCoeMap.values().stream().reduce(BigInteger::gcd).get();
    }


}
