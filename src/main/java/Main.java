/*
 * Reads a count of function definitions from standard input, parses and registers each one, then
 * parses one final expression and prints it flattened to a polynomial. The LR table must be built
 * and the library functions registered before any parsing, and the parser is reset after each
 * definition line.
 */
import java.util.Scanner;

import parser.AstBuilder;
import parser.LrTableBuilder;
import parser.ast.AstType;
import parser.ast.ExpressionNode;
import parser.ast.Text;
import parser.ast.function.FunctionDefine;
import parser.ast.function.FunctionLib;
import parser.ast.function.TrivalNode;
import parser.identity.IdentityManager;
import parser.lrparser.Parser;
import parser.tokens.Lexer;

public class Main {
    public static void main(String[] args) {
        Scanner scanner = new Scanner(System.in);
        LrTableBuilder.buildTable();
        Parser parser = new Parser(LrTableBuilder.getInitState(), Text.EOL);
        Lexer lexer = new Lexer();
        AstBuilder builder = new AstBuilder(lexer, parser);
        FunctionLib.init();
        int cases = scanner.nextInt();
        // nextInt leaves the rest of the count line unread, so this consumes it and the first
        // definition is read as a whole line.
        scanner.nextLine();
        for (int i = 0; i < cases; i++) {
            ((FunctionDefine)((TrivalNode)builder.build(scanner.nextLine())).getNode()).register();
            // Resets the parser so that the next build starts from its initial state.
            builder.init();
        }
        String input = scanner.nextLine();
        // Registers x as a variable before the final expression is lexed, so Identity nodes for x
        // then report VARIABLE through the manager.
        IdentityManager.getGlobalInstance().registerIdentity("x", AstType.VARIABLE);
        ExpressionNode res = (ExpressionNode) ((TrivalNode)builder.build(input)).getNode();
        System.out.println(res.flattenToExpr());
    }
}
