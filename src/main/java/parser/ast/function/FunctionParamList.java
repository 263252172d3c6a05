/*
 * Ordered parameter list, built right-recursively by putting one parameter in front of an existing
 * list.
 */
package parser.ast.function;

import java.util.ArrayList;

import parser.ast.AstType;
import parser.ast.Node;
import parser.identity.IdentityManager;

public class FunctionParamList implements Node {
    private ArrayList<FunctionParam> params = new ArrayList<>();

    public FunctionParamList(FunctionParam param) {
        params.add(param);
    }

    public FunctionParamList(FunctionParam param, FunctionParamList list) {
        params.add(param);
        params.addAll(list.params);
    }

    public ArrayList<FunctionParam> getParams() {
        return params;
    }

    /**
     * Renames each parameter to the function's name, an underscore, its zero-based position and
     * "_param". For a function f with parameters y and z, they become f_0_param and f_1_param.
     */
    public void setIdentityName(FunctionIdentity identity) {
        for (int i = 0; i < params.size(); i++)
            IdentityManager.getGlobalInstance().rename(params.get(i).getIdentity(),
                    IdentityManager.getGlobalInstance().getIdentity(identity.getIdentity()).getName() + '_' + i + "_param");
    }

    @Override
    public AstType getType() {
        return AstType.PARAM_LIST;
    }
}
