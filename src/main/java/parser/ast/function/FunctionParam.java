/*
 * Identifier node for a function parameter; construction retypes its index as VARIABLE in the
 * global manager, while this node itself reports PARAM.
 */
package parser.ast.function;

import parser.ast.AstType;
import parser.ast.Identity;
import parser.identity.IdentityIndex;
import parser.identity.IdentityManager;

public class FunctionParam extends Identity {
    public FunctionParam(IdentityIndex index) {
        super(index);
        IdentityManager.getGlobalInstance().setIdentityType(index, AstType.VARIABLE);
    }

    @Override
    public AstType getType() {
        return AstType.PARAM;
    }
}
