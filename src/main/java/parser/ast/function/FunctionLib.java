/*
 * Registers built-in functions in the global identity manager. exp takes one parameter, and its
 * body wraps that parameter in an Exp term. dx runs a DxVisitor over its first argument
 * polynomial. init must run before any input that calls them is flattened.
 */
package parser.ast.function;

import java.util.ArrayList;

import parser.ast.AstType;
import parser.identity.IdentityIndex;
import parser.identity.IdentityManager;

import sym.DxVisitor;
import sym.Exp;
import sym.Polynomial;
import sym.Term;

public class FunctionLib {
    private static void registerExp() {
        ArrayList<IdentityIndex> exp_params = new ArrayList<>();
        IdentityIndex param = IdentityManager.getGlobalInstance().getOrRegisterIdentity("Exp_1_param", AstType.VARIABLE);
        // Applying exp substitutes the argument polynomial for the parameter inside the Exp term.
        Polynomial exp_body = new Polynomial(new Term(new Exp(new Polynomial(new Term(new sym.Variable(param))))));
        exp_params.add(param);
        IdentityIndex exp = IdentityManager.getGlobalInstance().getOrRegisterIdentity("exp", AstType.FUNCTION);
        IdentityManager.getGlobalInstance().setFunction(exp, new EvalFunction(exp, exp_params, exp_body));
    }

    public static void registerDx() {
        IdentityIndex dx_func = IdentityManager.getGlobalInstance().getOrRegisterIdentity("dx", AstType.FUNCTION);
        // Only the first argument is read, so extra arguments are ignored and an empty list throws
        // IndexOutOfBoundsException.
        IdentityManager.getGlobalInstance().setFunction(dx_func, list -> new DxVisitor().visit(list.get(0)));
    }

    public static void init() {
        registerExp();
        registerDx();
    }
}
