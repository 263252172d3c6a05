/*
 * Holds a name and an AstType; the setters are protected so only code in this package, such as
 * IdentityManager's rename, can change them.
 */
package parser.identity;

import parser.ast.AstType;

public class Identity {
    private String name;
    private AstType type;

    public Identity(String name, AstType type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public AstType getType() {
        return type;
    }

    protected void setType(AstType type) {
        this.type = type;
    }

    protected void setName(String name) {
        this.name = name;
    }
}
