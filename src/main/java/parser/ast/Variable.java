/*
 * AST leaf for a variable, wrapping a symbolic variable built from its identity index. Flattening
 * builds a new one-term polynomial holding that variable on each call.
 */
package parser.ast;

import parser.identity.IdentityIndex;

import sym.Polynomial;
import sym.Term;

public class Variable implements ExpressionNode {
    private sym.Variable var;

    public Variable(IdentityIndex index) {
        var = new sym.Variable(index);
    }

    public sym.Variable getVar() {
        return var;
    }

    @Override
    public String toString() {
        return var.toString();
    }

    @Override
    public AstType getType() {
        return AstType.VARIABLE;
    }

    @Override
    public Polynomial flattenToExpr() {
        return new Polynomial(new Term(var));
    }
}
