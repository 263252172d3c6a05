import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class FunctionTest {
    @Test
    void definitionsAreSubstitutedIntoLaterLines() {
        assertEquals(MainRunner.sorted("4*x^2-4+2*exp(x^2)"),
                MainRunner.sorted(MainRunner.run("2\nf(y, z) = y*z - z\ng(x)=f(x,2)+exp(x)\ng(x^2)*2\n")));
    }
}
