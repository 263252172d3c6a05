/*
 * Shared action instances; ACCEPT leaves the accepted node unchanged.
 */
package parser.lrparser;

public class Actions {
    public static final ErrorAction ERROR = new ErrorAction();
    public static final AcceptAction ACCEPT = new AcceptAction(node -> node);
}
