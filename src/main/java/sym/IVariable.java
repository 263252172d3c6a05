/*
 * A factor inside a Term: it has a name, multiplies with a like factor, and can be evaluated.
 */
package sym;

import java.util.HashMap;

import parser.identity.IdentityIndex;

public interface IVariable {
    String getName();

    IVariable mul(IVariable other);

    boolean equalsToOne();

    Polynomial eval(HashMap<IdentityIndex, Polynomial> mapObjects);
}
