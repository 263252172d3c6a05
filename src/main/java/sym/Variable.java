/*
 * Represents a single identity raised to a BigInteger power. The name used for printing and as the
 * term key comes from the global identity manager's entry for the index. Multiplication adds
 * powers and accepts only another Variable with an equal index, throwing otherwise, while pow
 * multiplies the power. Power zero counts as one, prints as an empty string, and is what
 * Term.cleanOne removes. eval substitutes an assigned polynomial for the index, or builds one from
 * the index itself, then raises it to the power.
 */
package sym;

import java.math.BigInteger;
import java.util.HashMap;

import parser.identity.IdentityIndex;
import parser.identity.IdentityManager;

/**
 * 表示多项式中的变量。
 * 变量由标识索引和幂次组成。
 */
public class Variable implements IVariable {
    private IdentityIndex index;
    private BigInteger power;


    public Variable(IdentityIndex index) {
        this.index = index;
        power = BigInteger.ONE;
    }

    public Variable(IdentityIndex index, BigInteger power) {
        this.index = index;
        this.power = power;
    }

    public IdentityIndex getIndex() {
        return index;
    }

    public BigInteger getPower() {
        return power;
    }

    @Override
    public String getName() {
        return IdentityManager.getGlobalInstance().getIdentity(index).getName();
    }

    // 将Variable转换为字符串表示
    @Override
    public String toString() {
        String n = getName();
        if (power.equals(BigInteger.ZERO)) {
            return "";
        } else if (power.equals(BigInteger.ONE)) {
            return n;
        }
        return n + "^" + power;
    }

    @Override
    // 判断两个对象是否相等
    public boolean equals(Object o) {
        if (o instanceof Variable v) {
            // Both index and power must match, so x and x^2 are distinct factors.
            return this.index.equals(v.index) && this.power.equals(v.power);
        }
        return false;
    }

    @Override
    // 计算对象的哈希码
    public int hashCode() {
        return this.index.hashCode() << 16 ^ this.power.hashCode(); // 索引的哈希码左移16位后与指数的哈希码进行异或运算
    }

    public Variable mul(Variable var) {
        if (!index.equals(var.index)) {
            throw new IllegalArgumentException("Cannot multiply variables with different names");
        }
        // For example, x^2 times x^-2 gives power 0, which equalsToOne then reports as one.
        return new Variable(index, power.add(var.power));
    }

    @Override
    public IVariable mul(IVariable var) {
        if (var instanceof Variable variable) {
            return mul(variable);
        }
        throw new IllegalArgumentException("Cannot multiply " + this.getClass().getSimpleName() + " and " + var.getClass().getSimpleName());
    }

    public Variable pow(BigInteger exp) {
        // For example, (x^2)^3 gives x^6.
        return new Variable(index, power.multiply(exp));
    }

    @Override
    public boolean equalsToOne() {
        return power.equals(BigInteger.ZERO);
    }

    @Override
    public Polynomial eval(HashMap<IdentityIndex,Polynomial> assign) {
        // An unassigned index stays as itself before raising to the power.
        Polynomial poly=assign.getOrDefault(index, new Polynomial(index));
        return poly.pow(power);
    }
}
