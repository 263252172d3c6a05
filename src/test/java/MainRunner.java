import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Runs Main with the given stdin and returns what it prints. IdentityManager keeps every name for
 * the whole JVM, so each test class runs in a JVM of its own (see the pom) and defines other names.
 */
final class MainRunner {
    static String run(String input) {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(buffer));
        try {
            Main.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return buffer.toString().trim();
    }

    /**
     * Sorts the terms of a sum and the factors of each term, also inside exp((...)), since their
     * printed order follows hash order.
     */
    static String sorted(String expression) {
        return split(expression.replace("-", "+-"), '+').stream().filter(term -> !term.isEmpty())
                .map(term -> (term.startsWith("-") ? "-" : "")
                        + split(term.replaceFirst("^-", ""), '*').stream().map(MainRunner::sortedFactor).sorted().collect(Collectors.joining("*")))
                .sorted().collect(Collectors.joining(" + "));
    }

    private static String sortedFactor(String factor) {
        int end = factor.lastIndexOf("))");
        return factor.startsWith("exp((") ? "exp((" + sorted(factor.substring(5, end)) + factor.substring(end) : factor;
    }

    private static List<String> split(String text, char delimiter) {
        List<String> parts = new ArrayList<>();
        int depth = 0;
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            depth += c == '(' ? 1 : c == ')' ? -1 : 0;
            if (depth == 0 && c == delimiter) {
                parts.add(text.substring(start, i));
                start = i + 1;
            }
        }
        parts.add(text.substring(start));
        return parts;
    }
}
