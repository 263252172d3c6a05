/*
 * Checks that defined functions substitute into later lines and that a variable with no assignment
 * evaluates to itself.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;

import org.junit.jupiter.api.Test;

import parser.ast.AstType;
import parser.identity.IdentityIndex;
import parser.identity.IdentityManager;
import sym.Polynomial;
import sym.Variable;

class FunctionTest {
    @Test
    void definitionsAreSubstitutedIntoLaterLines() {
        // g(x) is 2*x-2+exp(x), so g(x^2)*2 becomes 4*x^2-4+2*exp(x^2).
        assertEquals(MainRunner.sorted("4*x^2-4+2*exp(x^2)"),
                MainRunner.sorted(MainRunner.run("2\nf(y, z) = y*z - z\ng(x)=f(x,2)+exp(x)\ng(x^2)*2\n")));
    }

    @Test
    void unassignedVariableStaysItself() {
        IdentityIndex index = IdentityManager.getGlobalInstance().getOrRegisterIdentity("w", AstType.VARIABLE);
        // An empty map assigns nothing, so the variable stays a polynomial of its own index.
        assertEquals(new Polynomial(index), new Variable(index).eval(new HashMap<>()));
    }
}
