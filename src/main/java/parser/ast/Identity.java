/*
 * Identifier leaf that holds only an index; getType asks the global identity manager on each call,
 * so retyping that index later changes the reported kind.
 */
package parser.ast;

import parser.identity.IdentityIndex;
import parser.identity.IdentityManager;

public class Identity implements Node {
    private IdentityIndex index;

    public Identity(IdentityIndex index) {
        this.index = index;
    }

    @Override
    public AstType getType() {
        return IdentityManager.getGlobalInstance().getIdentityType(index);
    }

    public IdentityIndex getIdentity() {
        return index;
    }
}
