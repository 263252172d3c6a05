/*
 * Function stored as a flattened polynomial body over parameter indices. Applying it binds each
 * argument to the parameter in the same position and evaluates the body with that substitution
 * map.
 */
package parser.ast.function;

import java.util.ArrayList;
import java.util.HashMap;

import parser.identity.IdentityIndex;

import sym.Polynomial;

public class EvalFunction implements AbstractFunction {
    private IdentityIndex functionIndex;
    private ArrayList<IdentityIndex> paramsIndex;
    private Polynomial body;

    public EvalFunction(IdentityIndex function, ArrayList<IdentityIndex> params, Polynomial body) {
        this.functionIndex = function;
        this.paramsIndex = params;
        this.body = body;
    }

    @Override
    public Polynomial apply(ArrayList<Polynomial> args) {
        HashMap<IdentityIndex, Polynomial> exprMap = new HashMap<>();
        // Checked only when assertions are enabled; otherwise extra arguments are ignored and too
        // few throw IndexOutOfBoundsException.
        assert paramsIndex.size() == args.size();
        for (int i = 0; i < paramsIndex.size(); i++) {
            exprMap.put(paramsIndex.get(i), args.get(i));
        }
        return body.eval(exprMap);
    }
}
