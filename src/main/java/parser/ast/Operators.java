/*
 * Singleton leaf nodes for operator and punctuation tokens, shared by every parse. Each constant
 * overrides toString with its source symbol and getType with the matching AstType. Because the
 * instances are shared, they carry no position or per-use state, and they can be compared by
 * identity.
 */
package parser.ast;

public enum Operators implements Node {
    ADD {
        @Override
        public String toString() {
            return "+";
        }

        @Override
        public AstType getType() { return AstType.ADD; }
    },
    SUB {
        @Override
        public String toString() {
            return "-";
        }

        @Override
        public AstType getType() { return AstType.SUB; }
    },
    MUL {
        @Override
        public String toString() {
            return "*";
        }

        // This still overrides the interface method without the annotation, which only adds a
        // compile-time check.
        public AstType getType() { return AstType.MUL; }
    },
    DIV {
        @Override
        public String toString() {
            return "/";
        }

        @Override
        public AstType getType() { return AstType.DIV; }
    },
    POW {
        @Override
        public String toString() {
            return "^";
        }

        @Override
        public AstType getType() { return AstType.POW; }
    },
    LPAR {
        @Override
        public String toString() {
            return "(";
        }

        @Override
        public AstType getType() { return AstType.LPAR; }
    },
    RPAR {
        @Override
        public String toString() {
            return ")";
        }

        @Override
        public AstType getType() { return AstType.RPAR; }
    },
    COMMA {
        @Override
        public String toString() {
            return ",";
        }

        @Override
        public AstType getType() { return AstType.COMMA; }
    },
    EQUAL {
        @Override
        public String toString() {
            return "=";
        }

        @Override
        public AstType getType() { return AstType.EQUAL; }
    }
}
