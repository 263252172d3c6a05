/*
 * An AST node that can flatten into a Polynomial for symbolic work.
 */
package parser.ast;

import sym.Polynomial;

public interface ExpressionNode extends Node {
    Polynomial flattenToExpr();
}
