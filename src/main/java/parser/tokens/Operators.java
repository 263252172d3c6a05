/*
 * Defines the nine single-character operator tokens; each constant overrides toString with its
 * source character and getType with the matching TokenType. The static charMap maps each character
 * back to its constant, and toToken is the lookup the Lexer uses for any character that is not a
 * digit, letter or whitespace.
 */
package parser.tokens;

import java.util.HashMap;

public enum Operators implements Token {
    ADD {
        @Override
        public String toString() {
            return "+";
        }

        @Override
        public TokenType getType() {
            return TokenType.ADD;
        }
    },
    SUB {
        @Override
        public String toString() {
            return "-";
        }

        @Override
        public TokenType getType() {
            return TokenType.SUB;
        }
    },
    MUL {
        @Override
        public String toString() {
            return "*";
        }

        @Override
        public TokenType getType() {
            return TokenType.MUL;
        }
    },
    DIV {
        @Override
        public String toString() {
            return "/";
        }

        @Override
        public TokenType getType() {
            return TokenType.DIV;
        }
    },
    POW {
        @Override
        public String toString() {
            return "^";
        }

        @Override
        public TokenType getType() {
            return TokenType.POW;
        }
    },
    LPAR {
        @Override
        public String toString() {
            return "(";
        }

        @Override
        public TokenType getType() {
            return TokenType.LPAR;
        }
    },
    RPAR {
        @Override
        public String toString() {
            return ")";
        }

        @Override
        public TokenType getType() {
            return TokenType.RPAR;
        }
    },
    COMMA {
        @Override
        public String toString() {
            return ",";
        }

        @Override
        public TokenType getType() {
            return TokenType.COMMA;
        }
    },
    EQUAL {
        @Override
        public String toString() {
            return "=";
        }

        @Override
        public TokenType getType() {
            return TokenType.EQUAL;
        }
    };

    /**
     * Filled once in the static block after the constants exist; each key is the character its
     * constant prints, so lexing and printing agree.
     */
    private static final HashMap<Character, Operators> charMap;

    static {
        charMap = new HashMap<>();
        charMap.put('+', ADD);
        charMap.put('-', SUB);
        charMap.put('*', MUL);
        charMap.put('/', DIV);
        charMap.put('^', POW);
        charMap.put('(', LPAR);
        charMap.put(')', RPAR);
        charMap.put(',', COMMA);
        charMap.put('=', EQUAL);
    }

    /**
     * HashMap.get yields null for a character with no entry, such as '%' even though TokenType has
     * MOD, so callers receive null rather than an exception.
     */
    public static Operators toToken(char ch) {
        return charMap.get(ch);
    }

}
