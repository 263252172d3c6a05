/*
 * Identifier node for a function name; constructing it retypes the index as FUNCTION in the global
 * manager, so every Identity sharing that index then reports FUNCTION.
 */
package parser.ast.function;

import parser.ast.AstType;
import parser.ast.Identity;
import parser.identity.IdentityIndex;
import parser.identity.IdentityManager;

public class FunctionIdentity extends Identity{
    public FunctionIdentity(IdentityIndex index) {
        super(index);
        IdentityManager.getGlobalInstance().setIdentityType(index, AstType.FUNCTION);
    }

    @Override
    public AstType getType() {
        return AstType.FUNCTION;
    }
}
