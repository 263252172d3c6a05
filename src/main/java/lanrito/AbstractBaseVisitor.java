/*
 * Declares one visit overload per symbolic node type, so each visitor yields a result of type T.
 */
package lanrito;

import sym.Exp;
import sym.Func;
import sym.IVariable;
import sym.Polynomial;
import sym.Term;
import sym.Variable;

public interface AbstractBaseVisitor<T> {
    T visit(Polynomial polynomial);

    T visit(Term term);

    T visit(IVariable variable);

    T visit(Func func);

    T visit(Exp exp);

    T visit(Variable variable);
}
