/*
 * Function header pairing the function's identity with its parameter list. getParamList first
 * renames every parameter in the global manager after the function name and position, then returns
 * their indices in declaration order. Each call therefore repeats the renaming as a side effect.
 */
package parser.ast.function;

import java.util.ArrayList;
import java.util.stream.Collectors;

import parser.ast.AstType;
import parser.ast.Identity;
import parser.ast.Node;
import parser.identity.IdentityIndex;

public class FunctionDeclare implements Node {
    private FunctionIdentity identity;
    private FunctionParamList paramList;

    @Override
    public AstType getType() {
        return AstType.FUNCTION_DECLARE;
    }

    public FunctionDeclare(FunctionIdentity identity, FunctionParamList paramList) {
        this.identity = identity;
        this.paramList = paramList;
    }

    public ArrayList<IdentityIndex> getParamList() {
        paramList.setIdentityName(identity);
        return paramList.getParams().stream().map(Identity::getIdentity).collect(Collectors.toCollection(ArrayList::new));
    }

    public FunctionIdentity getIdentity() {
        return identity;
    }
}
