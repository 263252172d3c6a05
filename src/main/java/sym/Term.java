/*
 * Models a product of factors keyed by each factor's name, so two factors with the same name merge
 * by multiplication instead of appearing twice. Multiplication works on clones and leaves both
 * operands untouched. Factors equal to one are pruned lazily by cleanOne, which toString,
 * equalsToOne and mul(Term) call. Equality and hashing rely on the factor map, so pruning keeps
 * equal products comparable. eval multiplies the evaluated factors together.
 */
package sym;

import java.util.Collection;
import java.util.HashMap;

import parser.identity.IdentityIndex;

/**
 * 表示多项式中的项，由一组变量的乘积组成。
 * 例如：x^2 * y，表示变量x的平方乘以变量y。
 */
public class Term {
    /**
     * Maps each name to its factor, holding at most one factor per name, which is why both mul
     * methods merge on a key match.
     */
    private HashMap<String, IVariable> variables = new HashMap<>();

    // 构造函数：创建一个空的Term对象
    public Term() {
    }

    // 构造函数：创建一个包含单个变量的Term对象
    public Term(IVariable variable) {
        variables.put(variable.getName(), variable);
    }

    // 将Term转换为字符串表示
    @Override
    public String toString() {
        // Pruning first stops a zero-power Variable, which prints as an empty string, from leaving
        // a stray separator such as "x**y".
        cleanOne();
        if (variables.isEmpty()) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        boolean first = true;
        // Factor order in the output follows HashMap iteration order, not insertion order.
        for (String name : variables.keySet()) {
            IVariable v = variables.get(name);
            if (!first) {
                stringBuilder.append("*");
            }
            first = false;
            stringBuilder.append(v.toString());
        }
        return stringBuilder.toString();
    }

    // 与另一个Term相乘
    public Term mul(Term term) {
        Term result = clone();
        for (String k : term.variables.keySet()) {
            IVariable v = term.variables.get(k);
            if (result.variables.containsKey(k)) {
                // For example, x^2 times x^3 merges under key x into x^5.
                result.variables.put(k, result.variables.get(k).mul(v));
            } else {
                result.variables.put(k, v);
            }
        }
        // Merged factors can become one, e.g. exp(x)*exp(-x); drop them so equal terms stay equal keys.
        result.cleanOne();
        return result;
    }

    // 与变量相乘
    public Term mul(IVariable var) {
        Term result = clone();
        if (result.variables.containsKey(var.getName())) {
            result.variables.put(var.getName(), result.variables.get(var.getName()).mul(var));
        } else {
            result.variables.put(var.getName(), var);
        }
        return result;
    }

    // 遍历另一个Term的变量，但不修改当前对象
    public void add(Term term) {
        for (String k : term.variables.keySet()) {
            IVariable v = term.variables.get(k);
        }
    }

    @Override
    // 判断两个Term对象是否相等
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Term term)) return false;
        return variables.equals(term.variables);
    }

    @Override
    // 计算Term的哈希码
    public int hashCode() {
        return variables.hashCode();
    }

    public void cleanOne() {//clean x^0 to 1
        variables.entrySet().removeIf(entry -> entry.getValue().equalsToOne());
    }

    public boolean equalsToOne() {
        cleanOne();
        return variables.isEmpty();
    }

    protected boolean isFactorLike() {
        // Factor-like means no factors or exactly one factor after pruning.
        return equalsToOne() || variables.size() == 1;
    }

    public Polynomial eval(HashMap<IdentityIndex,Polynomial> assign) {
        // Starts from the polynomial built on an empty term and folds in each factor's evaluated
        // polynomial by multiplication.
        Polynomial result = new Polynomial(new Term());
        for (IVariable var : variables.values()) {
            result = result.mul(var.eval(assign));
        }
        return result;
    }

    @Override
    public Term clone() {
        Term term = new Term();
        // HashMap.clone is shallow, so puts on the copy leave this term's map unchanged while the
        // factor objects themselves are shared.
        term.variables = (HashMap<String, IVariable>) variables.clone();
        return term;
    }

    protected Collection<IVariable> getVariables() {
        return variables.values();
    }
}
