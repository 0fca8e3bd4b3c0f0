package unnamed;

/**
 * A visitor of the nodes of a category tree (CounterVisitor, KindCollector, UuidCollector): told
 * when a walk starts, finishes, is cancelled or reset; asked for the visitor of each node (null
 * leaves the node out), and told when it enters, leaves or skips that node.
 */
public interface NodeVisitor {
    void setContext(VisitContext context);

    NodeVisitor visit(ConditionSource source);

    VisitResult onEnter();

    VisitResult onExit();

    VisitResult onSkip();

    void onStart();

    void onFinish();

    void onCancel();

    void onReset();
}
