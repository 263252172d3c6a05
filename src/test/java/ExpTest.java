/*
 * Checks how exp factors within one term combine, cancel and print.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ExpTest {
    @Test
    void cancellingExpFactorsMergeWithTheEqualTerm() {
        // exp(x)*exp(-x) cancels to 1, so the first term equals x and merges with + x into 2*x.
        assertEquals("2*x", MainRunner.run("0\nexp(x)*exp(-x)*x + x\n"));
        assertEquals("2", MainRunner.run("0\nexp(x)*exp(-x)+1\n"));
    }

    @Test
    void expFactorsOfATermMergeAndPrint() {
        assertEquals("exp(x)^3", MainRunner.run("0\nexp(x)^2*exp(x)\n"));
        assertEquals(MainRunner.sorted("exp((x+1))-exp((-x))"),
                MainRunner.sorted(MainRunner.run("0\nexp(x + 1) - exp(-x)\n")));
    }
}
