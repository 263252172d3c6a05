/*
 * Holds the expression grammar as an indexed list of productions and turns it into a canonical
 * LR(1) automaton of State objects. buildTable computes FIRST sets, grows item sets from the start
 * kernel by closure and goto, and keys each state by its kernel. It then fills one action per
 * AstType column in each state: shift or goto first, else reduce or accept, else error.
 * getInitState returns null until buildTable has run.
 */
package parser;

import static parser.ast.AstType.*;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import parser.ast.AstType;
import parser.ast.BinaryOpNode;
import parser.ast.ExpressionNode;
import parser.ast.Identity;
import parser.ast.Node;
import parser.ast.TrivalExpressionNode;
import parser.ast.UnaryOpNode;
import parser.ast.Variable;
import parser.ast.function.FunctionArgs;
import parser.ast.function.FunctionBody;
import parser.ast.function.FunctionCall;
import parser.ast.function.FunctionDeclare;
import parser.ast.function.FunctionDefine;
import parser.ast.function.FunctionIdentity;
import parser.ast.function.FunctionParam;
import parser.ast.function.FunctionParamList;
import parser.ast.function.TrivalNode;
import parser.identity.IdentityIndex;
import parser.lrparser.Action;
import parser.lrparser.Actions;
import parser.lrparser.AstProducer;
import parser.lrparser.ReduceAction;
import parser.lrparser.ShiftAction;
import parser.lrparser.State;

/**
 * Builds the canonical LR(1) table of the grammar below. Each production carries the AstProducer
 * that builds its node; ROOT -> PROG is the augmented start, so its goto accepts on EOL.
 */
public class LrTableBuilder {
    /**
     * One grammar rule; the producer receives the matched right-hand-side nodes and builds the
     * node for lhs.
     */
    private record Production(AstType lhs, AstType[] rhs, AstProducer producer) {
    }

    /**
     * An LR(1) item holds a production index, how many rhs symbols are already matched, and the
     * lookahead; record equality lets item sets and kernels serve as hash keys.
     */
    private record Item(int production, int dot, AstType lookahead) {
        /**
         * Returns the symbol after the dot, or null once the whole right-hand side is matched,
         * which marks a reduce item.
         */
        AstType next() {
            AstType[] rhs = productions.get(production).rhs();
            return dot < rhs.length ? rhs[dot] : null;
        }
    }

    /**
     * A production's index is its position here, and items store only that index; index 0 must
     * stay the ROOT rule that the start kernel names.
     */
    private static final ArrayList<Production> productions = new ArrayList<>();
    private static State initState;

    static {
        // The producer is null since this rule only ever becomes ACCEPT, never a reduction.
        add(ROOT, null, PROG);
        add(PROG, n -> new TrivalNode(PROG, n.get(0)), FUNCTION_DEFINE);
        add(PROG, n -> new TrivalNode(PROG, n.get(0)), EXPR);
        add(FUNCTION_DEFINE, n -> new FunctionDefine((FunctionDeclare) n.get(0), new FunctionBody((ExpressionNode) n.get(2))),
                FUNCTION_DECLARE, EQUAL, EXPR);
        add(FUNCTION_DECLARE, n -> new FunctionDeclare(new FunctionIdentity(index(n.get(0))), (FunctionParamList) n.get(2)),
                IDENTITY, LPAR, PARAM_LIST, RPAR);
        add(PARAM_LIST, n -> new FunctionParamList((FunctionParam) n.get(0)), PARAM);
        add(PARAM_LIST, n -> new FunctionParamList((FunctionParam) n.get(0), (FunctionParamList) n.get(2)), PARAM, COMMA, PARAM_LIST);
        add(PARAM, n -> new FunctionParam(index(n.get(0))), IDENTITY);
        // A leading sign can belong to the expression, the term or the constant; the value is the
        // same either way, so buildTable keeps whichever reduction comes first.
        add(EXPR, wrap(EXPR), TERM);
        add(EXPR, n -> UnaryOpNode.Pro(EXPR, n.get(1)), ADD, TERM);
        add(EXPR, n -> UnaryOpNode.Neg(EXPR, n.get(1)), SUB, TERM);
        add(EXPR, n -> BinaryOpNode.Add(EXPR, n.get(0), n.get(2)), EXPR, ADD, TERM);
        add(EXPR, n -> BinaryOpNode.Sub(EXPR, n.get(0), n.get(2)), EXPR, SUB, TERM);
        add(TERM, wrap(TERM), FACTOR);
        add(TERM, n -> UnaryOpNode.Pro(TERM, n.get(1)), ADD, FACTOR);
        add(TERM, n -> UnaryOpNode.Neg(TERM, n.get(1)), SUB, FACTOR);
        add(TERM, n -> BinaryOpNode.Mul(TERM, n.get(0), n.get(2)), TERM, MUL, FACTOR);
        for (AstType factor : new AstType[]{VAR_FACTOR, CONST_FACTOR, EXPR_FACTOR, FUNC_FACTOR, POW_FACTOR}) {
            add(FACTOR, wrap(FACTOR), factor);
        }
        add(VAR_FACTOR, n -> new TrivalExpressionNode(VAR_FACTOR, new Variable(index(n.get(0)))), VARIABLE);
        add(CONST_FACTOR, wrap(CONST_FACTOR), NUMBER);
        add(CONST_FACTOR, n -> UnaryOpNode.Pro(CONST_FACTOR, n.get(1)), ADD, NUMBER);
        add(CONST_FACTOR, n -> UnaryOpNode.Neg(CONST_FACTOR, n.get(1)), SUB, NUMBER);
        add(EXPR_FACTOR, n -> new TrivalExpressionNode(EXPR_FACTOR, (ExpressionNode) n.get(1)), LPAR, EXPR, RPAR);
        add(FUNC_FACTOR, n -> new TrivalExpressionNode(FUNC_FACTOR, new FunctionCall(index(n.get(0)), (FunctionArgs) n.get(2))),
                FUNCTION, LPAR, ARGS, RPAR);
        add(ARGS, n -> new FunctionArgs((ExpressionNode) n.get(0)), EXPR);
        add(ARGS, n -> new FunctionArgs((ExpressionNode) n.get(0), (FunctionArgs) n.get(2)), EXPR, COMMA, ARGS);
        // A constant is no base, so -2^2 has one value.
        for (AstType base : new AstType[]{VAR_FACTOR, EXPR_FACTOR, FUNC_FACTOR}) {
            // POW_FACTOR is not among the bases, so x^2^3 has no parse.
            add(POW_FACTOR, n -> BinaryOpNode.Pow(POW_FACTOR, n.get(0), n.get(2)), base, POW, EXPONENT);
        }
        // An exponent is a bare or plus-signed literal; no minus form exists here.
        add(EXPONENT, wrap(EXPONENT), NUMBER);
        add(EXPONENT, n -> UnaryOpNode.Pro(EXPONENT, n.get(1)), ADD, NUMBER);
    }

    private static void add(AstType lhs, AstProducer producer, AstType... rhs) {
        productions.add(new Production(lhs, rhs, producer));
    }

    /**
     * Wraps the one child in a TrivalExpressionNode tagged with the rule's left side, for unit
     * rules such as TERM -> FACTOR.
     */
    private static AstProducer wrap(AstType type) {
        return n -> new TrivalExpressionNode(type, (ExpressionNode) n.get(0));
    }

    /**
     * Casts the node to parser.ast.Identity; every call here passes an IDENTITY, VARIABLE or
     * FUNCTION node, and any other node throws ClassCastException.
     */
    private static IdentityIndex index(Node node) {
        return ((Identity) node).getIdentity();
    }

    public static void buildTable() {
        EnumMap<AstType, EnumSet<AstType>> first = first();
        ArrayList<Set<Item>> itemSets = new ArrayList<>();
        ArrayList<EnumMap<AstType, Integer>> gotos = new ArrayList<>();
        HashMap<Set<Item>, Integer> kernelIndex = new HashMap<>();
        Set<Item> startKernel = Set.of(new Item(0, 0, EOL));
        kernelIndex.put(startKernel, 0);
        itemSets.add(closure(startKernel, first));
        // itemSets grows while this loop runs, so it ends once no goto yields an unseen kernel.
        for (int i = 0; i < itemSets.size(); i++) {
            LinkedHashMap<AstType, Set<Item>> kernels = new LinkedHashMap<>();
            for (Item item : itemSets.get(i)) {
                if (item.next() != null) {
                    // Advancing the dot over the same symbol in each item gives that symbol's
                    // kernel; the linked collections keep state numbering repeatable.
                    kernels.computeIfAbsent(item.next(), k -> new LinkedHashSet<>())
                            .add(new Item(item.production(), item.dot() + 1, item.lookahead()));
                }
            }
            EnumMap<AstType, Integer> gotoMap = new EnumMap<>(AstType.class);
            // A state is keyed by its whole kernel including lookaheads, so kernels with equal
            // cores but different lookaheads stay separate states, as canonical LR(1) needs.
            kernels.forEach((symbol, kernel) -> gotoMap.put(symbol, kernelIndex.computeIfAbsent(kernel, k -> {
                itemSets.add(closure(k, first));
                return itemSets.size() - 1;
            })));
            gotos.add(gotoMap);
        }
        ArrayList<State> states = new ArrayList<>();
        // All State objects exist before any action is built, so a shift can point at a state
        // numbered later.
        itemSets.forEach(set -> states.add(new State()));
        for (int i = 0; i < itemSets.size(); i++) {
            ArrayList<Action> actions = new ArrayList<>(Collections.nCopies(AstType.values().length, Actions.ERROR));
            // Terminal shifts and nonterminal gotos share this one table, both as ShiftAction, in
            // columns indexed by AstType ordinal.
            gotos.get(i).forEach((symbol, j) -> actions.set(symbol.ordinal(), new ShiftAction(states.get(j))));
            for (Item item : itemSets.get(i)) {
                int column = item.lookahead().ordinal();
                // A cell already holding a shift keeps it, and among reductions the first item in
                // the set's order wins, as the leading-sign rules rely on.
                if (item.next() == null && actions.get(column) == Actions.ERROR) {
                    Production production = productions.get(item.production());
                    // ROOT items arise only from the start kernel with lookahead EOL, since ROOT
                    // appears on no right-hand side, so accept lands only in the EOL column.
                    actions.set(column, production.lhs() == ROOT ? Actions.ACCEPT
                            : new ReduceAction(production.producer(), production.rhs().length));
                }
            }
            states.get(i).setActions(actions);
        }
        initState = states.get(0);
    }

    public static State getInitState() {
        return initState;
    }

    /**
     * No production is empty, so a symbol's FIRST set is that of the first symbol of each of its
     * productions.
     */
    private static EnumMap<AstType, EnumSet<AstType>> first() {
        EnumMap<AstType, EnumSet<AstType>> first = new EnumMap<>(AstType.class);
        // Every symbol starts as its own FIRST set; clearing each left-hand side then leaves that
        // only for terminals.
        for (AstType type : AstType.values()) {
            first.put(type, EnumSet.of(type));
        }
        productions.forEach(production -> first.get(production.lhs()).clear());
        boolean changed = true;
        // Repeats until no set grows, because FACTOR -> VAR_FACTOR is listed before VAR_FACTOR ->
        // VARIABLE, so FIRST(FACTOR) gains VARIABLE only on the second pass.
        while (changed) {
            changed = false;
            for (Production production : productions) {
                changed |= first.get(production.lhs()).addAll(first.get(production.rhs()[0]));
            }
        }
        return first;
    }

    private static Set<Item> closure(Collection<Item> kernel, EnumMap<AstType, EnumSet<AstType>> first) {
        // items is the worklist in arrival order and set drops duplicates, so each item is
        // expanded once.
        ArrayList<Item> items = new ArrayList<>(kernel);
        LinkedHashSet<Item> set = new LinkedHashSet<>(kernel);
        for (int k = 0; k < items.size(); k++) {
            Item item = items.get(k);
            AstType[] rhs = productions.get(item.production()).rhs();
            // Added items take FIRST of the symbol after next, or this item's lookahead when next
            // is last; e.g. EXPR -> . EXPR ADD TERM gives the added EXPR items lookahead ADD.
            Set<AstType> lookaheads = item.dot() + 1 < rhs.length ? first.get(rhs[item.dot() + 1]) : Set.of(item.lookahead());
            for (int p = 0; p < productions.size(); p++) {
                if (productions.get(p).lhs() != item.next()) {
                    continue;
                }
                for (AstType lookahead : lookaheads) {
                    Item added = new Item(p, 0, lookahead);
                    if (set.add(added)) {
                        items.add(added);
                    }
                }
            }
        }
        return set;
    }
}
