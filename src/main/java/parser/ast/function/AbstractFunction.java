/*
 * Callable mapping an ordered list of argument polynomials to a result polynomial.
 */
package parser.ast.function;

import java.util.ArrayList;
import java.util.function.Function;

import sym.Polynomial;

public interface AbstractFunction extends Function<ArrayList<Polynomial>, Polynomial> {
}
