package lanrito;

import sym.Exp;
import sym.Func;
import sym.IVariable;
import sym.Variable;

public abstract class BaseVisitor<T> implements AbstractBaseVisitor<T> {
    @Override
    public T visit(IVariable variable) {
        // Dispatches on runtime type; Variable is checked before Exp. Any other IVariable yields
        // null.
        if (variable instanceof Variable) {
            return visit((Variable) variable);
        } else if (variable instanceof Exp) {
            return visit((Exp) variable);
        }
        return null;
    }

    @Override
    public T visit(Func func) {
        // Only Exp is routed; any other Func yields null.
        if (func instanceof Exp) {
            return visit((Exp) func);
        }
        return null;
    }
}
