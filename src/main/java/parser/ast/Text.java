/*
 * AST nodes for end of line and space, each mapped to its matching AstType.
 */
package parser.ast;

public enum Text implements Node {
    EOL {
        @Override
        public AstType getType() { return AstType.EOL; }
    },
    SPACE {
        @Override
        public AstType getType() { return AstType.SPACE; }
    }
}
