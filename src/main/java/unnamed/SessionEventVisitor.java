package unnamed;

/**
 * Visitor over the events of a shared session (a user added, ...); each event kind calls its
 * visit method, so the visitor's overload for that kind is the one run.
 */
public interface SessionEventVisitor {

    void visit(UserAddedEventData userAddedEventData);
}
