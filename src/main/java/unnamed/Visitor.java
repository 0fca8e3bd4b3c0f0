package unnamed;

/**
 * Callback with a single visit method for each target.
 */
public interface Visitor
{

    void visit(VisitTarget visitTarget);

}
