/*
 * Full function definition node. register stores an EvalFunction under the function's index in the
 * global identity manager, built from the parameter indices and the body flattened to a
 * polynomial.
 */
package parser.ast.function;

import java.util.ArrayList;

import parser.ast.AstType;
import parser.ast.Node;
import parser.identity.IdentityIndex;
import parser.identity.IdentityManager;

import sym.Polynomial;

public class FunctionDefine implements Node {
    private FunctionDeclare declare;
    private FunctionBody body;

    public FunctionDefine(FunctionDeclare declare, FunctionBody body) {
        this.declare = declare;
        this.body = body;
    }

    @Override
    public AstType getType() {
        return AstType.FUNCTION_DEFINE;
    }

    public void register() {
        IdentityIndex function = declare.getIdentity().getIdentity();
        // Parameters are renamed here as a side effect of getParamList, before the body is
        // flattened.
        ArrayList<IdentityIndex> params = declare.getParamList();
        Polynomial expr = body.flattenToExpr();
        IdentityManager.getGlobalInstance().setFunction(function, new EvalFunction(function, params, expr));
    }
}
