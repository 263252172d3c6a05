/*
 * Checks differentiation through dx: a defined function called inside dx, the chain rule through
 * nested exp, and DxVisitor on a single variable factor.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigInteger;

import org.junit.jupiter.api.Test;

import parser.identity.IdentityIndex;
import sym.DxVisitor;
import sym.Variable;

class DxTest {
    @Test
    void differentiatesCallsOfDefinedFunctions() {
        // The leading input line gives the number of definition lines that follow, here one,
        // before the expression line.
        assertEquals(MainRunner.sorted("3*exp(x)+x*exp(x)"),
                MainRunner.sorted(MainRunner.run("1\nh(y, z) = exp(y) * z\nh(x, 2) + dx(h(x, x))\n")));
    }

    @Test
    void chainRuleThroughExp() {
        assertEquals(MainRunner.sorted("exp((x+exp(x)))"), MainRunner.sorted(MainRunner.run("0\ndx(exp(exp(x)))\n")));
    }

    @Test
    void zeroPowerFactorHasZeroDerivative() {
        // The factor is built with power zero, so it is constant and its derivative prints as 0.
        assertEquals("0", new DxVisitor().visit(new Variable(new IdentityIndex(0), BigInteger.ZERO)).toString());
    }
}
