package unnamed;

/**
 * Visitor over the events of a clip's content; each event kind calls its visit method.
 */
public interface EventVisitor {

    void visit(UserAddedEventData userAddedEventData);
}
