/*
 * Routes the general IVariable and Func overloads to the concrete Variable or Exp overloads by
 * runtime type, returning null for any other implementation; subclasses supply the concrete cases.
 */
package lanrito;

import sym.Exp;
import sym.Func;
import sym.IVariable;
import sym.Variable;

public abstract class BaseVisitor<T> implements AbstractBaseVisitor<T> {
    @Override
    public T visit(IVariable variable) {
        if (variable instanceof Variable var) {
            return visit(var);
        } else if (variable instanceof Exp exp) {
            return visit(exp);
        }
        return null;
    }

    @Override
    public T visit(Func func) {
        if (func instanceof Exp exp) {
            return visit(exp);
        }
        return null;
    }
}
