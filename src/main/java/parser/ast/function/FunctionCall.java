/*
 * Function call node: flattening looks up the function currently stored under its index in the
 * global identity manager and applies it to the flattened arguments, so the definition must be
 * registered before the call is flattened.
 */
package parser.ast.function;

import parser.ast.AstType;
import parser.ast.ExpressionNode;
import parser.identity.IdentityIndex;
import parser.identity.IdentityManager;

import sym.Polynomial;

public class FunctionCall implements ExpressionNode {
    private IdentityIndex index;
    private FunctionArgs args;

    public FunctionCall(IdentityIndex index, FunctionArgs args) {
        this.index = index;
        this.args = args;
    }

    @Override
    public Polynomial flattenToExpr() {
        return IdentityManager.getGlobalInstance().getFunction(index).apply(args.getArgsPoly());
    }

    @Override
    public AstType getType() {
        return null;
    }
}
