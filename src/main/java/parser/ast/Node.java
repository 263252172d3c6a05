/*
 * Base of every AST node: each reports its AstType grammar symbol.
 */
package parser.ast;

public interface Node {
    AstType getType();
}
