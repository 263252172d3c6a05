/*
 * Checks expansion of polynomial lines, including signs, leading zeros, tabs, zero results and
 * lines the parser rejects.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class ExpandTest {
    private static void assertExpands(String expected, String input) {
        assertEquals(MainRunner.sorted(expected), MainRunner.sorted(MainRunner.run(input)));
    }

    @Test
    void expandsAnExpressionInX() {
        assertExpands("x^2+1", "0\n(x+1)^2 - 2*x\n");
    }

    @Test
    void takesSignsLeadingZerosAndWhitespace() {
        // -x*-2 is 2*x, and +3 minus (x^2-1)^0, which is 1, leaves 2.
        assertExpands("2*x+2", "0\n-x*-2 + +3 - (x^+02 -1)^0\n");
        assertExpands("-x^3+3*x^2-3*x+1", "0\n-(x-1)^3\n");
        // 007 reads as 7, so (x+7)*(x-7) is x^2-49, and adding 49 leaves x^2.
        assertExpands("x^2", "0\n\t( (x+ 007) * (x - 7) ) ^ 1 + 49\n");
        assertEquals("0", MainRunner.run("0\n3 - 3\n"));
    }

    @Test
    void malformedLineEndsWithTheParserError() {
        // An unfinished expression and an empty expression line both reach an error action, whose
        // message is the one asserted.
        assertEquals("Error action", assertThrows(RuntimeException.class, () -> MainRunner.run("0\n(x+\n")).getMessage());
        assertEquals("Error action", assertThrows(RuntimeException.class, () -> MainRunner.run("0\n\n")).getMessage());
    }
}
