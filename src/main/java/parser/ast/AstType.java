/*
 * Tags each kind of AST node, from operator and punctuation tokens to grammar-level kinds such as
 * EXPR, TERM and FACTOR, plus identifier kinds VARIABLE and FUNCTION.
 */
package parser.ast;

public enum AstType {
    NUMBER,
    IDENTITY,
    ADD,
    SUB,
    MUL,
    DIV,
    MOD,
    POW,
    LPAR,
    RPAR,
    COMMA,
    EQUAL,
    EOL,
    SPACE,
    VARIABLE,
    FUNCTION,
    PROG,
    FUNCTION_DEFINE,
    FUNCTION_DECLARE,
    PARAM_LIST,
    PARAM,
    EXPR,
    TERM,
    FACTOR,
    EXPONENT,
    VAR_FACTOR,
    POW_FACTOR,
    FUNC_FACTOR,
    ARGS,
    CONST_FACTOR,
    EXPR_FACTOR,
    ROOT
}
