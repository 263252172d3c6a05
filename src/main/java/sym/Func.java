/*
 * Marker subtype of IVariable for function factors such as Exp.
 */
package sym;

public interface Func extends IVariable {
}
